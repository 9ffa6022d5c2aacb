package app.di

import app.picture.repo.PictureDetailsRepository
import com.example.app.persistence.room.AppDatabase

object DaoRepositoryFactory : (r.c.c.n.a_2, r.c.c.k.a_2) -> Any {
    override fun invoke(
        `$this$single`: r.c.c.n.a_2,
        it: r.c.c.k.a_2
    ): Any {
        // AppDatabase is resolved twice: once for jobDao(), and once passed whole, cast to
        // g.x.i_2.
        return PictureDetailsRepository((`$this$single`.a(AppDatabase::class, null, null) as AppDatabase).jobDao(), `$this$single`.a(AppDatabase::class, null, null) as g.x.i_2)
    }
}
