/*
 * One-method callback type that RatingView uses for its listeners.
 */
package app.ui.click

interface RatingActionListener {
    fun onRate()
}
