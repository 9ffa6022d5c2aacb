/*
 * Holds one wheel slice; equality and copy use all four fields.
 */
package app.ui.dialogs.crazywheel

data class SliceData(
    val spanSize: Int,
    val color: Int,
    val text: String,
    val amountOfGoldWon: Int
)
