/*
 * Robolectric checks of two core helpers. One checks that TintAnimatorFactory's animator tints a
 * view that has no backgroundTintList. The other checks ConnectivityStatusMonitor's availability
 * flow, driven by calling the shadow ConnectivityManager's registered callback directly.
 */
package app.core

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import testsupport.AppTest

class CoreTest : AppTest() {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** A view without a background tint still animates to the new tint. */
    @Test
    fun tintAnimatorStartsOnAViewWithoutTint() {
        val view = View(context)
        // A zero duration lets the animation finish on the next idle, so the final colour can be
        // checked right away.
        TintAnimatorFactory().createTintAnimator(view, 0xFF00FF00.toInt()).setDuration(0).start()
        idle()
        assertEquals(0xFF00FF00.toInt(), view.backgroundTintList!!.defaultColor)
    }

    /** Losing Wi-Fi while mobile data stays connected keeps the device online. */
    @Test
    fun connectivityStaysAvailableWhileAnotherNetworkIsUp() {
        // Unconfined runs the collector on the caller's thread until it suspends, so each callback
        // below adds to seen before the next assertion.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val seen = mutableListOf<Boolean>()
        val job = scope.launch { ConnectivityStatusMonitor(context, scope).availability.collect { seen += it } }
        // single() also asserts that the monitor registered exactly one network callback.
        val callback = shadowOf(context.getSystemService(ConnectivityManager::class.java)).networkCallbacks.single()
        val wifi = ShadowNetwork.newInstance(1)
        val mobile = ShadowNetwork.newInstance(2)
        callback.onAvailable(wifi)
        callback.onAvailable(mobile)
        callback.onLost(wifi)
        // Wi-Fi is lost but mobile data is still available, so availability stays true; losing
        // mobile as well turns it false.
        assertEquals(true, seen.last())
        callback.onLost(mobile)
        assertEquals(false, seen.last())
        job.cancel()
    }
}
