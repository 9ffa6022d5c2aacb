/*
 * Wraps a Room DAO and database so that every read and write runs on Dispatchers.IO for suspending
 * callers. Most methods forward a single DAO call. getOrPut inserts a default row when the lookup
 * finds none. update builds a parameterized UPDATE on picture_details for any set of columns and
 * returns the number of rows changed.
 */
package app.picture.repo

import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import app.picture.model.PictureDetails
import app.picture.repo2.PictureDetailsDao
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class PictureDetailsRepository(val pictureDetailsDao: PictureDetailsDao, val roomDatabase: RoomDatabase) {

    suspend fun getNumberOfCompletedColoring(): Int = withContext(Dispatchers.IO) { pictureDetailsDao.getCompletedCount() }

    /**
     * defaultValue runs on the caller's dispatcher, and only when no row is found. Its result is
     * saved before it is returned, and the inserted row id is not used.
     */
    suspend inline fun getOrPut(assetPath: String, crossinline defaultValue: () -> PictureDetails): PictureDetails {
        val pictureDetails = withContext(Dispatchers.IO) { pictureDetailsDao.findByPath(assetPath) }
        if (pictureDetails == null) {
            defaultValue().let { savePictureDetails(it); return it }
        }
        return pictureDetails
    }

    suspend fun savePictureDetails(pictureDetails: PictureDetails): Long =
        withContext(Dispatchers.IO) { pictureDetailsDao.insert(pictureDetails) }

    /**
     * Example: {a=5, b=null} builds UPDATE `picture_details` SET `a` = ?, `b` = ? WHERE
     * `assetPath` = ? with args [5, null, assetPath].
     */
    suspend fun update(assetPath: String, newFields: Map<String, Any?>): Int = withContext(Dispatchers.IO) {
        val sql = StringBuilder()
        sql.append("UPDATE `picture_details` SET ")

        // values are bound as arguments instead of being spliced into the SQL
        val args = ArrayList<Any?>()
        val iterator = newFields.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()

            // Column names cannot be bound as arguments, so each key is wrapped in backticks, with
            // any backtick inside it doubled.
            sql.append("`${entry.key.replace("`", "``")}`")
            sql.append(" = ")
            sql.append("?")
            args.add(entry.value)

            // Commas go only between entries, never after the last one.
            if (iterator.hasNext()) {
                sql.append(", ")
            }
        }

        sql.append(" WHERE `assetPath` = ?")
        args.add(assetPath)

        val statement = roomDatabase.compileStatement(sql.toString())
        // Each value is bound by its type (null, booleans as 1 or 0); assetPath is bound last,
        // matching the WHERE placeholder.
        SimpleSQLiteQuery.bind(statement, args.toTypedArray())
        // Returns the number of rows changed, which is 0 when no row has this assetPath.
        statement.executeUpdateDelete()
    }

    suspend fun getAllInProgressOrCompleted() = withContext(Dispatchers.IO) { pictureDetailsDao.getInProgressOrCompleted() }

    suspend fun getAllPictureDetails() = withContext(Dispatchers.IO) { pictureDetailsDao.getAll() }

    suspend fun getNumberOfColoredCells(): Int = withContext(Dispatchers.IO) { pictureDetailsDao.getCurrentStepSum() }
}
