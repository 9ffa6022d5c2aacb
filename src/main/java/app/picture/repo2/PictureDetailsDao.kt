/*
 * Storage contract for picture detail records: aggregate counts and sums, an insert that returns a
 * Long, full and filtered lists, and lookup by path.
 */
package app.picture.repo2

import app.picture.model.PictureDetails

/**
 * findByPath returns a nullable result, so callers must handle a path with no record.
 */
interface PictureDetailsDao {
    fun getCompletedCount(): Int
    fun insert(pictureDetails: PictureDetails): Long
    fun getAll(): List<PictureDetails>
    fun getCurrentStepSum(): Int
    fun getInProgressOrCompleted(): List<PictureDetails>
    fun findByPath(path: String): PictureDetails?
}
