/*
 * Checks, with native graphics, that each control a player needs is laid out, visible inside its
 * window, and shows art or text. The View extension looks up each resource id and passes it to the
 * single-view assertShows, which checks in turn that the view exists, is shown, has a positive
 * size, lies fully inside the visible rect and has content; hasContent recurses through view
 * groups. MainActivity.post posts an event, waits for a new dialog and returns the last added
 * DialogFragment, and close dismisses it and idles, so the next post compares against a fresh
 * latest dialog.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.data.consumables.ConsumableType
import app.gallery.GalleryFragment
import app.storage.CounterStore
import app.ui.dialog.submit.ClaimDailyGoldDialog
import app.ui.dialogs.crazywheel.CrazyWheelDialog
import com.example.app.eventbus.RequestCollectReward
import com.example.app.eventbus.RequestShowPremiumPopUpDialog
import com.example.app.eventbus.RequestShowShareDialog
import com.example.app.eventbus.RequestShowShopPopupDialog
import com.example.app.eventbus.RequestShowUnlockPicturePromptDialog
import com.example.app.ui.screens.MainActivity
import com.soldalio.colorbynumber.R
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import testsupport.AppTest

/**
 * Issue 13: each control a player needs is laid out with a size, whole inside its window, and shows
 * its art or its word; dialogs are wide and tall enough for them, and the gallery hides the home pane.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ControlsShowTest : AppTest() {

    /**
     * A TextView counts if it has non-blank text or any compound drawable, and a group counts if
     * any shown child has content; any other kind of view never counts.
     */
    private fun hasContent(v: View): Boolean = when (v) {
        is TextView -> !v.text.isNullOrBlank() || v.compoundDrawablesRelative.any { it != null }
        is ImageView -> v.drawable != null
        is ViewGroup -> (0 until v.childCount).any { v.getChildAt(it).isShown && hasContent(v.getChildAt(it)) }
        else -> false
    }

    /**
     * Uses the resource entry name as the label, so a failure names the id in question.
     */
    private fun View.assertShows(vararg ids: Int) = ids.forEach { id ->
        assertShows(findViewById(id), resources.getResourceEntryName(id))
    }

    private fun assertShows(v: View?, name: String) {
        assertNotNull(name, v)
        // The view was asserted non-null above; the !! only narrows the type for the checks that
        // follow.
        v!!
        assertTrue("$name is not shown", v.isShown)
        val r = Rect()
        assertTrue("$name is ${v.width}x${v.height}", v.width > 0 && v.height > 0)
        // getGlobalVisibleRect fills r with the visible part of the view; if that part is narrower
        // or shorter than the view, the window clips the control.
        assertTrue("$name lies outside its window: $r", v.getGlobalVisibleRect(r) && r.width() >= v.width && r.height() >= v.height)
        assertTrue("$name shows no art and no word", hasContent(v))
    }

    private fun MainActivity.post(event: Any): DialogFragment {
        // Remembering the latest dialog lets the wait compare by identity; otherwise a dialog
        // shown earlier would satisfy the wait at once.
        val before = ShadowDialog.getLatestDialog()
        EventBus.getDefault().post(event)
        runUntil { ShadowDialog.getLatestDialog() !== before }
        // The extra idle lets the dialog lay out, so its sizes are non-zero when they are
        // asserted.
        idle(1_000)
        // The newest DialogFragment is the last one among those added.
        return added(supportFragmentManager).filterIsInstance<DialogFragment>().last()
    }

    /**
     * A dialog has its own window, so ids are searched from that window's decor view, not the
     * activity's.
     */
    private fun DialogFragment.window(): View = requireDialog().window!!.decorView

    private fun DialogFragment.close() {
        dismiss()
        // Idling after dismiss lets the fragment leave before the next dialog is posted.
        idle()
    }

    @Test
    fun homeBarAndItsDialogsShowTheirControls() {
        val activity = startApp()
        val home = activity.window.decorView
        home.assertShows(R.id.menu_button, R.id.crazy_wheel_button, R.id.number_of_tickets_label, R.id.number_of_keys_label, R.id.get_premium_button)

        home.findViewById<View>(R.id.crazy_wheel_button).performClick()
        // The wheel opens from the home bar button; shown returns null until the dialog is on
        // screen.
        runUntil { activity.shown<CrazyWheelDialog>() != null }
        idle(1_000)
        val wheel = activity.shown<CrazyWheelDialog>()!!
        wheel.window().assertShows(R.id.close_button, R.id.message)
        assertShows(wheel.binding.claimButton, "claim button")
        wheel.close()

        activity.post(RequestShowPremiumPopUpDialog()).apply {
            window().assertShows(R.id.close_button, R.id.start_free_trial, R.id.learn_more_button)
            close()
        }
        activity.post(RequestShowShopPopupDialog()).apply {
            window().assertShows(R.id.close_button, R.id.small_bundle_button, R.id.medium_bundle_button, R.id.big_bundle_button)
            close()
        }
        // Uses the first bundled picture asset, so the unlock prompt has a real picture to name.
        val picture = activity.assets.list("pictures")!!.first()
        activity.post(RequestShowUnlockPicturePromptDialog("animals", picture)).apply {
            window().assertShows(R.id.close_button, R.id.watch_video_button_icon, R.id.use_golden_key_button, R.id.get_more_button)
            close()
        }
    }

    @Test
    fun rewardRatingShareAndGalleryShowTheirControls() {
        val activity = startApp()
        activity.post(RequestCollectReward(ConsumableType.BOMB, 5)).apply {
            window().assertShows(R.id.icon, R.id.amount_of_item, R.id.claim_prize_button)
            close()
        }

        activity.drawer(R.id.nav_rate)
        val sheet = ShadowDialog.getLatestDialog()
        // The rating sheet is checked through the latest shadow dialog's window rather than
        // through a DialogFragment.
        sheet.window!!.decorView.assertShows(R.id.text_a, R.id.star_a, R.id.star_e, R.id.rate_button)
        sheet.dismiss()
        idle()

        val file = File(activity.filesDir, "share.png")
        // Writes an 8x8 PNG, so the share dialog has a real image file to load.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        activity.post(RequestShowShareDialog(file.path)).apply {
            window().assertShows(R.id.back_button, R.id.image_view, R.id.share_button)
            close()
        }

        activity.drawer(R.id.nav_gallery)
        runUntil { activity.shown<GalleryFragment>() != null }
        idle()
        val background = activity.shown<GalleryFragment>()!!.requireView().background
        // An opaque background with alpha 255 is what hides the home pane behind the gallery.
        assertEquals(255, (background as ColorDrawable).alpha)
    }

    @Test
    fun dailyGoldShowsItsClaimButton() {
        // Counting one earlier launch makes this start a later launch, which is when the daily
        // gold dialog is offered.
        GlobalContext.get().get<CounterStore>().increment(R.id.launch_count)
        val activity = startApp()
        runUntil { activity.shown<ClaimDailyGoldDialog>() != null }
        idle(1_000)
        val dialog = activity.shown<ClaimDailyGoldDialog>()!!
        dialog.window().assertShows(R.id.icon, R.id.amount_of_item, R.id.claim_button)
    }
}
