/*
 * Koin definition that builds the Room AppDatabase stored in the file "app.db", using the Android
 * context from the scope.
 */
package app.di

import androidx.room.Room
import app.db.migration.DropProductDetailsMigration
import com.example.app.persistence.room.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext

object DatabaseProvider : (Scope, ParametersHolder) -> AppDatabase {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AppDatabase {
        return Room.databaseBuilder(
            scope.androidContext(),
            AppDatabase::class.java,
            "app.db"
        ).apply {
            // Registers the product-details migration so that existing databases can be upgraded.
            addMigrations(DropProductDetailsMigration())
        }.build()
    }
}
