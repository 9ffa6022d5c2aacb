/*
 * Holds one palette entry: a displayed index, a packed color int, and mutable selected and
 * highlighted flags. Equality and hashing cover all four fields, so flipping a flag changes both,
 * while toString shows only index and color.
 */
package app.ui.colorselector

class ColorItem(val index: Int,
                @JvmField val color: Int) {
    @JvmField var selected: Boolean = false
    var highlighted: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ColorItem

        if (index != other.index) return false
        if (color != other.color) return false
        if (selected != other.selected) return false
        if (highlighted != other.highlighted) return false

        return true
    }

    override fun hashCode(): Int {
        var result = index
        result = 31 * result + color
        result = 31 * result + selected.hashCode()
        result = 31 * result + highlighted.hashCode()
        return result
    }

    override fun toString(): String {
        return "ColorItem(index=$index, color=$color)"
    }
}
