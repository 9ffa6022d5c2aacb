/*
 * Drops the product_details table when the Room database moves from version 8 to 9.
 */
package app.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DropProductDetailsMigration: Migration(8, 9) {

    override fun migrate(database: SupportSQLiteDatabase) {

        // With IF EXISTS, the statement succeeds even when the table is absent.
        database.execSQL("DROP TABLE IF EXISTS `product_details`")
    }
}
