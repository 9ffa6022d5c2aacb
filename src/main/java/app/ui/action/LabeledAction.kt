/*
 * Pairs display text with a click callback; toString returns the text.
 */
package app.ui.action

class LabeledAction(
    val text: String,
    val listener: () -> Unit
) {

    override fun toString(): String {
        return text
    }

}
