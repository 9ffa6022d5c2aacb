/*
 * Catalog entry that carries only a display name and can travel in a Bundle through Parcelable.
 */
package app.catalog.items

import android.os.Parcel
import android.os.Parcelable

data class DailyItem(
    private val displayName: String
) : CatalogItem(displayName), Parcelable {

    override val title: String
        get() = displayName

    override fun describeContents(): Int = 0

    /**
     * The Parcel holds just displayName, so createFromParcel reads exactly one string, and its !!
     * throws if that string is missing.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(displayName)
    }

    companion object CREATOR : Parcelable.Creator<DailyItem> {

        override fun createFromParcel(parcel: Parcel): DailyItem = with(parcel) {
            DailyItem(readString()!!)
        }

        override fun newArray(size: Int): Array<DailyItem?> = arrayOfNulls(size)
    }
}
