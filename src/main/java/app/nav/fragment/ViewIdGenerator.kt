/*
 * Each count() returns a new id from View.generateViewId rather than a running count.
 */
package app.nav.fragment

import android.view.View
import app.navigation.Counter

class ViewIdGenerator : Counter {

	override fun count(): Int {
		return View.generateViewId()
	}
}
