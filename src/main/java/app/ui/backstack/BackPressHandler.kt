/*
 * Declares one callback, handleBackPress, for objects that act on back presses.
 */
package app.ui.backstack

interface BackPressHandler {

    fun handleBackPress()

}
