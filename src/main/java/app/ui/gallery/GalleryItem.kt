/*
 * Closed set of gallery list entries: saved pictures with their coloring progress, and ad slots.
 * Adapters can match on it exhaustively without an else branch.
 */
package app.ui.gallery

sealed class GalleryItem {

    /**
     * A picture entry; its equality and hash cover all four fields.
     */
    class PictureItem(

        // asset path
        val assetPath: String,
        // saved path
        val savePath: String,
        // coloring progress
        val progress: Float,

        // save file last modified
        var lastModified: Long

    ) : GalleryItem() {

        /**
         * Because lastModified is mutable, updating it changes both equality and hashCode, so the
         * item no longer equals an earlier copy.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PictureItem) return false

            if (assetPath != other.assetPath) return false
            if (savePath != other.savePath) return false
            // Float.compareTo counts NaN as equal to NaN and tells -0.0 apart from 0.0, which
            // matches the hashCode below.
            if (progress.compareTo(other.progress) != 0) return false
            if (lastModified != other.lastModified) return false

            return true
        }

        override fun hashCode(): Int {
            var result = assetPath.hashCode()
            result = 31 * result + savePath.hashCode()
            result = 31 * result + progress.hashCode()
            result = 31 * result + lastModified.hashCode()
            return result
        }

        override fun toString(): String {
            return "PictureItem(assetPath=$assetPath, savePath=$savePath, progress=$progress, lastModified=$lastModified)"
        }
    }

    /**
     * Has no fields and no equals override, so two AdItem instances are equal only when they are
     * the same object.
     */
    class AdItem : GalleryItem()
}
