package app.ui.throttle

import android.view.View

abstract class ThrottledClickListener(val timerOperator: ClickTimer) : View.OnClickListener {

	override fun onClick(v: View) {
		if (!timerOperator.canProceed()) return
		// Marked before onClicked runs, so a repeat click during the handler is rejected.
		timerOperator.markProceeded()
		onClicked(v)
	}

	abstract fun onClicked(v: View)
}
