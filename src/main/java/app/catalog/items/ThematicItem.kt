/*
 * Catalog entry with an id, a display name and an asset name, made Parcelable so the pager can
 * hand it to its page fragment in a Bundle.
 */
package app.catalog.items

import android.os.Parcel
import android.os.Parcelable

data class ThematicItem(
    val id: String,
    private val displayName: String,
    val assetName: String
) : CatalogItem(displayName), Parcelable {

    override val title: String
        get() = displayName

    override fun describeContents(): Int = 0

    /**
     * The write order must match createFromParcel: id, displayName, assetName; reordering either
     * side swaps the values without any error.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(id)
        writeString(displayName)
        writeString(assetName)
    }

    companion object CREATOR : Parcelable.Creator<ThematicItem> {

        override fun createFromParcel(parcel: Parcel): ThematicItem = with(parcel) {
            ThematicItem(readString()!!, readString()!!, readString()!!)
        }

        override fun newArray(size: Int): Array<ThematicItem?> = arrayOfNulls(size)
    }
}
