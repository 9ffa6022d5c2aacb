package app.picture.repo2

import app.picture.model.PictureDetails

/**
 * findByPath returns a nullable result, so callers must handle a path with no record.
 */
interface PictureRepository {
    fun getCount(): Int
    fun getTimestamp(pic: PictureDetails): Long
    fun getAll(): List<PictureDetails>
    fun getTotal(): Int
    fun getSaved(): List<PictureDetails>
    fun findByPath(path: String): PictureDetails?
}
