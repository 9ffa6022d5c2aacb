/*
 * Gives the app-level tests timing and lookup helpers. Time passes in 100 ms steps of the main
 * looper's clock, each with a 5 ms real sleep, so runUntil's timeout is wall-clock while idle
 * counts looper time. Only the controller made by startApp is destroyed at teardown, which then
 * stops Koin and clears WorkManager's statics so the next test's application can start afresh.
 */
package testsupport

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.screens.main.fragment.MainFragment
import com.google.android.material.navigation.NavigationView
import com.example.app.ui.screens.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Base of the tests that go through the app's start: MyApplication (from the manifest) starts Koin,
 * [startApp] launches MainActivity and runs the main looper until the splash has handed over to
 * MainFragment. Koin and the activity are torn down after each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * Set only by startApp; stays null in tests that build their own controller.
     */
    private var controller: ActivityController<MainActivity>? = null

    fun startApp(): MainActivity {
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller = c
        runUntil { c.get().supportFragmentManager.findFragmentByTag(MainFragment::class.java.name)?.isResumed == true }
        return c.get()
    }

    /** Runs the main looper (and lets background work finish) until [done] holds, or fails. */
    fun runUntil(timeoutMs: Long = 20_000, done: () -> Boolean) {
        // Each pass takes at least the 5 ms sleep, so the default 20 000 ms allows at most 4000
        // passes, about 400 s of looper time.
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "condition not reached in $timeoutMs ms" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    /** Lets the main looper run [ms] of app time. */
    fun idle(ms: Long = 500) {
        // 100 ms steps, rounded down with a minimum of one: idle(300) runs 3 steps, idle(150) and
        // idle(50) run 1.
        repeat((ms / 100).toInt().coerceAtLeast(1)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    /** Every fragment that is added and visible, depth first. */
    fun visibleFragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.filter { it.isAdded && it.isVisible }.flatMap { listOf(it) + visibleFragments(it.childFragmentManager) }

    /**
     * Like visibleFragments but keeps hidden fragments too; each parent precedes its children.
     */
    fun added(fm: FragmentManager): List<Fragment> =
        fm.fragments.filter { it.isAdded }.flatMap { listOf(it) + added(it.childFragmentManager) }

    /** The added fragment of type [T], a dialog without a view of its own included. */
    inline fun <reified T : Fragment> MainActivity.shown(): T? =
        added(supportFragmentManager).filterIsInstance<T>().firstOrNull()

    /**
     * Depth first: the first view, this one included, that is an instance of type, or null.
     */
    fun <T : View> View.find(type: Class<T>): T? = when {
        type.isInstance(this) -> type.cast(this)
        this is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type) }
        else -> null
    }

    /** Picks an entry of the home screen's drawer. */
    fun MainActivity.drawer(item: Int) {
        window.decorView.find(NavigationView::class.java)!!.menu.performIdentifierAction(item, 0)
        idle()
    }

    @After
    fun tearDownApp() {
        // runCatching swallows a failing lifecycle call so teardown still reaches stopKoin.
        controller?.let { runCatching { it.pause().stop().destroy() } }
        // startKoin throws if Koin is already running, so without this the next test's application
        // could not start it.
        stopKoin()
        // WorkManager keeps its instance in statics, which outlive the test's Application.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        // getDeclaredField throws NoSuchFieldException if the field is absent, failing the
        // teardown.
        androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    }
}
