/*
 * Models the entries a collection grid can show: a picture with its asset and save state, a wheel
 * entry, an app promotion entry and one shared native ad slot. Only PictureItem is a data class.
 * The wheel and promotion classes keep identity equality, and the ad slot is a single object, so
 * it equals only itself.
 */
package app.collection.model

sealed class CollectionItem {

    data class PictureItem(
        val assetName: String,
        val assetPath: String,
        var available: Boolean,
        var savePath: String?,
        var lastModified: Long,
        var isNew: Boolean
    ) : CollectionItem() {

        var isSelected: Boolean = false
        var isHidden: Boolean = false
        /**
         * A non-null title makes the adapter pick the daily picture layout instead of the plain
         * picture layout.
         */
        var title: String? = null

        // Equality also covers the properties declared in the body.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as PictureItem

            if (assetName != other.assetName) return false
            if (assetPath != other.assetPath) return false
            if (available != other.available) return false
            if (savePath != other.savePath) return false
            if (lastModified != other.lastModified) return false
            if (isNew != other.isNew) return false
            if (isSelected != other.isSelected) return false
            if (isHidden != other.isHidden) return false
            if (title != other.title) return false

            return true
        }

        /**
         * Mixes the same nine fields as equals in a multiply-by-31 chain, with null strings adding
         * 0, so equal items always hash alike.
         */
        override fun hashCode(): Int {
            var result = assetName.hashCode()
            result = 31 * result + assetPath.hashCode()
            result = 31 * result + available.hashCode()
            result = 31 * result + (savePath?.hashCode() ?: 0)
            result = 31 * result + lastModified.hashCode()
            result = 31 * result + isNew.hashCode()
            result = 31 * result + isSelected.hashCode()
            result = 31 * result + isHidden.hashCode()
            result = 31 * result + (title?.hashCode() ?: 0)
            return result
        }
    }

    class CrazyWheelItem : CollectionItem() {
        val enabled: Boolean = true
    }
    class AppPromotionItem(val applicationId: String, val imagePath: String) : CollectionItem()
    object SmallNativeAdItem : CollectionItem()

}
