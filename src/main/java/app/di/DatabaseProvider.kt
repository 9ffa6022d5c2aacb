package app.di

import androidx.preference.R
import app.db.migration.DropProductDetailsMigration
import com.example.app.persistence.room.AppDatabase

object DatabaseProvider : (r.c.c.n.a_2, r.c.c.k.a_2) -> Any {
    override fun invoke(
        `$this$single`: r.c.c.n.a_2,
        it: r.c.c.k.a_2
    ): Any {
        return R.string.i(
            i.a.f.a.a_2.h(`$this$single`),
            AppDatabase::class.java,
            "app.db"
        ).apply {
            // The migration is added inside apply, before the final call on the same builder
            // object.
            a(DropProductDetailsMigration())
        }.b()
    }
}
