/*
 * Drives MainActivity under Robolectric from a cold launch and checks what comes first: the splash
 * in ui_host, its handover to MainFragment with the first launch counted and starter consumables
 * granted, the home and game children, back handling, and usage events feeding CounterStore. Most
 * tests go through AppTest.startApp, which returns once MainFragment is resumed, and then read the
 * app's own stores out of the global Koin context. Each back press is followed by idle so the main
 * looper runs what it queued before anything is asserted.
 */
package com.example.app.ui.screens

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.data.consumables.ConsumableType
import app.data.consumables.ConsumablesRepository
import app.splash.SplashFragment
import app.storage.CounterStore
import app.ui.game.GameFragment
import app.ui.home.HomeFragment
import app.ui.screens.main.fragment.MainFragment
import com.example.app.eventbus.OnBombUsed
import com.example.app.eventbus.OnBucketUsed
import com.example.app.eventbus.OnGiftOpened
import com.example.app.eventbus.OnKeyUsed
import com.example.app.eventbus.OnNavigationUsed
import com.example.app.eventbus.OnTicketUsed
import com.example.app.eventbus.RequestLoadPicture
import com.soldalio.colorbynumber.R
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import testsupport.AppTest

/** The start jobs of issue 2, each through MainActivity from the app's start. */
class StartJobsTest : AppTest() {

    /**
     * Resolves T from the global Koin context the application started, so it works only between
     * the app's start and AppTest's stopKoin; GlobalContext.get() throws IllegalStateException
     * when Koin is not running.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    @Test
    fun launchShowsSplashInUiHost() {
        // Builds the activity itself instead of calling startApp, which would run on past the
        // splash; AppTest never holds this controller, so the finally block has to destroy it.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val activity = controller.get()
            val splash = activity.supportFragmentManager.findFragmentById(R.id.ui_host)
            assertTrue(splash is SplashFragment)
            // Three 100 ms looper steps, well under the two-second hold the next test asserts, so
            // ui_host still shows the splash when its view is read.
            idle(300)
            val view = splash!!.requireView()
            assertEquals("Color\nby\nNumber", view.findViewById<TextView>(R.id.app_name).text.toString())
            // texts lists each TextView's whole text, so this passes only if some single TextView
            // holds exactly the version string, wherever it sits in the tree.
            assertTrue(texts(view).contains("2.5.2"))
        } finally {
            // Without this the activity would outlive the test, since AppTest's teardown only
            // destroys the controller startApp made.
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun splashHandsOverToMainWithStarterPack() {
        // Taken before startApp, which returns only once MainFragment is resumed, so the
        // difference spans the whole splash hold.
        val launchedAt = System.currentTimeMillis()
        val activity = startApp()
        // The splash holds at least two seconds before it hands over.
        assertTrue(System.currentTimeMillis() - launchedAt >= 2000)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.ui_host) is MainFragment)
        idle(500)
        val counters = koin<CounterStore>()
        // Exactly 1 for both counters, so a launch counted twice in one start, or state left from
        // an earlier test, fails here.
        assertEquals(1, counters.getCount(R.id.launch_count))
        assertEquals(1, counters.getCount(R.id.event_daily_launch))
        val consumables = koin<ConsumablesRepository>()
        assertEquals(3, consumables.observeCount(ConsumableType.BUCKET).value)
        assertEquals(100, consumables.observeCount(ConsumableType.GOLD).value)
        // Bucket and gold must match exactly, but the ticket only needs to be at least one.
        assertTrue(consumables.observeCount(ConsumableType.CRAZY_WHEEL_TICKET).value >= 1)
    }

    @Test
    fun mainScreenShowsHomeAndGameSides() {
        val activity = startApp()
        val main = activity.supportFragmentManager.findFragmentByTag(MainFragment::class.java.name)!!
        val children = main.childFragmentManager.fragments
        // Home must be resumed while game only needs to be added, so a GameFragment held below
        // RESUMED still passes.
        assertTrue(children.any { it is HomeFragment && it.isResumed })
        assertTrue(children.any { it is GameFragment && it.isAdded })
    }

    @Test
    fun backWithNothingStackedAsksToCloseTheApp() {
        val activity = startApp()
        @Suppress("DEPRECATION") activity.onBackPressed()
        idle()
        // getLatestDialog is the last dialog Robolectric saw shown; the cast fails if the back
        // press showed anything but an AlertDialog.
        val cancelDialog = ShadowDialog.getLatestDialog() as AlertDialog
        cancelDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse(activity.isFinishing)

        @Suppress("DEPRECATION") activity.onBackPressed()
        idle()
        val okDialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Identity, not equality: the second back must build a new dialog, so the positive click
        // lands on it and not on the dismissed one.
        assertTrue(okDialog !== cancelDialog)
        okDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backRunsTheStackedActionBeforeAskingToClose() {
        val activity = startApp()
        val main = activity.supportFragmentManager.findFragmentByTag(MainFragment::class.java.name) as MainFragment
        EventBus.getDefault().post(RequestLoadPicture("bird.png"))
        idle()
        assertEquals(1, main.pagerController!!.currentIndex)
        // Dialogs shown so far; an unchanged count after back proves the back only moved the pager
        // and asked nothing.
        val dialogs = ShadowDialog.getShownDialogs().size
        @Suppress("DEPRECATION") activity.onBackPressed()
        idle()
        assertEquals(0, main.pagerController!!.currentIndex)
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        // The entry is used up: the next back finds nothing stacked and asks to close.
        @Suppress("DEPRECATION") activity.onBackPressed()
        idle()
        assertTrue(ShadowDialog.getLatestDialog() is AlertDialog)
    }

    @Test
    fun usageEventsIncrementAndSaveTheirCounters() {
        startApp()
        val counters = koin<CounterStore>()
        // No idle between the posts and the reads, so each count must be written while its event
        // is delivered; OnBombUsed goes twice and must reach 2, so a repeated event counts again.
        listOf(OnGiftOpened(), OnTicketUsed(), OnKeyUsed(), OnNavigationUsed(), OnBucketUsed(), OnBombUsed(), OnBombUsed())
            .forEach { EventBus.getDefault().post(it) }
        val expected = mapOf(
            R.id.event_open_gift to 1, R.id.event_ticket_used to 1, R.id.event_key_used to 1,
            R.id.event_navigation_used to 1, R.id.event_buckets_used to 1, R.id.event_bombs_used to 2
        )
        val saved = counters.saver.getValue().getValue(-1)
        expected.forEach { (id, count) ->
            assertEquals(count, counters.getCount(id))
            // The saved copy, keyed by the id as a string, must equal the live count, so a counter
            // that increments without saving fails.
            assertEquals(count, saved[id.toString()])
        }
    }

    /**
     * Unlike StartApp.texts, hidden views and blank texts are kept.
     */
    private fun texts(v: android.view.View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
