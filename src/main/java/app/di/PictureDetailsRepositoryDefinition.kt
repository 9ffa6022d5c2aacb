/*
 * Builds the PictureDetailsRepository from the Room AppDatabase. CoreModules binds the database as
 * a single, so both lookups in invoke return the same instance, and the DAO belongs to the
 * database passed alongside it.
 */
package app.di

import app.picture.repo.PictureDetailsRepository
import com.example.app.persistence.room.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PictureDetailsRepositoryDefinition : (Scope, ParametersHolder) -> PictureDetailsRepository {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): PictureDetailsRepository {
        // AppDatabase is resolved twice: once for pictureDetailsDao(), and once passed whole as the
        // RoomDatabase.
        return PictureDetailsRepository(scope.get<AppDatabase>().pictureDetailsDao(), scope.get<AppDatabase>())
    }
}
