/*
 * Contract for a top toolbar: callers set a counter and transition progress, and listeners receive
 * back, centre and options clicks.
 */
package app.ui.topbar

import app.ui.base.ItemSetCollection

interface TopToolbarView : ItemSetCollection<TopToolbarView.TopToolbarListener> {

    fun setCounterText(count: Int)

    fun setTransitionProgress(progress: Float)

    interface TopToolbarListener {

        fun onCenterClicked()

        fun onBackClicked()

        fun onOptionsClicked()
    }
}
