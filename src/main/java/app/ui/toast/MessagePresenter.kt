/*
 * Abstraction for showing a short text message for a given duration.
 */
package app.ui.toast

interface MessagePresenter {

    fun showToast(message: String, duration: Int)

}
