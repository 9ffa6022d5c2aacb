/*
 * Pairs a brush type with its preview color and a selectability flag.
 */
package app.ui.hardness.list

import app.game.model.BrushType

data class HardnessItem(val value: BrushType, val color: Int, val available: Boolean) {

    override fun toString(): String = "Item(value=$value, color=$color, available=$available)"
}
