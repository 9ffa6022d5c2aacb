package app.di

import androidx.room.RoomDatabase
import app.picture.repo.PictureDetailsRepository
import com.example.app.persistence.room.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DaoRepositoryFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        `$this$single`: Scope,
        it: ParametersHolder
    ): Any {
        // AppDatabase is resolved twice: once for jobDao(), and once passed whole, cast to
        // RoomDatabase.
        return PictureDetailsRepository((`$this$single`.get<Any>(AppDatabase::class, null, null) as AppDatabase).jobDao(), `$this$single`.get<Any>(AppDatabase::class, null, null) as RoomDatabase)
    }
}
