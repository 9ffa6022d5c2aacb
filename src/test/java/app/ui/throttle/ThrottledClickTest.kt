/*
 * Checks, from a started app, that the game side's back button ignores a second tap made right
 * after the first and accepts a later one, counting the dialogs Robolectric records as shown.
 */
package app.ui.throttle

import android.view.View
import app.ui.game.GameFragment
import app.ui.screens.main.fragment.MainFragment
import com.soldalio.colorbynumber.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import testsupport.AppTest

/** Issue 10 job 2: a throttled button reached from the start ignores a second tap within its interval. */
class ThrottledClickTest : AppTest() {

    @Test
    fun secondTapWithinTheIntervalDoesNothing() {
        val activity = startApp()
        val main = activity.supportFragmentManager.findFragmentByTag(MainFragment::class.java.name)!!
        val game = main.childFragmentManager.fragments.first { it is GameFragment }
        // The game side's top-bar back button: with nothing stacked it opens the close-app dialog.
        val back = game.requireView().findViewById<View>(R.id.back_button)
        // Counts relative to dialogs already shown during start-up.
        val before = ShadowDialog.getShownDialogs().size
        back.performClick()
        back.performClick()
        idle(100)
        // Two quick taps give one dialog.
        assertEquals(before + 1, ShadowDialog.getShownDialogs().size)
        idle(600)
        back.performClick()
        idle(100)
        // A tap 700 ms after the first (100 plus 600 ms idle) shows a second dialog, so the
        // interval is no longer than that.
        assertEquals(before + 2, ShadowDialog.getShownDialogs().size)
    }
}
