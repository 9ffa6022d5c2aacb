/*
 * Runs onClicked only when the timer allows, recording the click before the handler runs.
 */
package app.ui.throttle

import android.view.View

abstract class ThrottledClickListener(val clickTimer: ClickTimer) : View.OnClickListener {

	override fun onClick(v: View) {
		if (!clickTimer.canProceed()) return
		clickTimer.markProceeded()
		onClicked(v)
	}

	abstract fun onClicked(v: View)
}
