/*
 * Robolectric tests of the gallery screen, the share dialog and the unlock-picture prompt. Each
 * test starts the app and drives it through drawer items, EventBus requests and clicks.
 * savePicture writes a real PNG into filesDir and adds its PictureDetails row, so the gallery has
 * something to list. openGallery and row wait for the fragment and for bound list rows before
 * returning them. The last test uses the repository alone to check how update stores values.
 */
package app.gallery

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.ViewSwitcher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.data.consumables.ConsumableType
import app.data.consumables.ConsumablesRepository
import app.gallery.ui.UnlockPicturePromptDialogFragment
import app.picture.model.PictureDetails
import app.picture.repo.PictureDetailsRepository
import app.share.ui.ShareDialogFragment
import app.ui.screens.main.fragment.MainFragment
import com.example.app.eventbus.OnReturnToLeftSide
import com.example.app.eventbus.RequestShowShareDialog
import com.example.app.eventbus.RequestShowUnlockPicturePromptDialog
import com.example.app.ui.screens.MainActivity
import com.soldalio.colorbynumber.R
import java.io.File
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import testsupport.AppTest

/** Issue 5: the gallery, the share dialog and the unlock-picture prompt. */
class GalleryJobsTest : AppTest() {

    /**
     * Declared as a getter, so the repository is taken from the global Koin context on each use
     * rather than when the test instance is built.
     */
    private val repository get() = GlobalContext.get().get<PictureDetailsRepository>()

    /** A saved picture: its image in filesDir and its progress in Room, a few ms newer than the last. */
    private fun MainActivity.savePicture(asset: String, step: Int): String {
        // The gallery orders by lastModified (ms); two saves within one ms would tie.
        Thread.sleep(3)
        // The asset path has a directory part such as pictures/, and that directory is created
        // first.
        val file = File(filesDir, asset).apply { parentFile!!.mkdirs() }
        // A blank 8x8 ARGB bitmap gives the gallery a real image file to show.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // totalStep is 10, so step 10 marks the picture finished and a lower step marks it in
        // progress.
        runBlocking { repository.savePictureDetails(PictureDetails(asset, savePath = file.path, currentStep = step, totalStep = 10)) }
        return file.path
    }

    private fun MainActivity.openGallery(): GalleryFragment {
        drawer(R.id.nav_gallery)
        // Waits for the GalleryFragment to be shown, then idles once more before returning it.
        runUntil { shown<GalleryFragment>() != null }
        idle()
        return shown<GalleryFragment>()!!
    }

    private fun GalleryFragment.row(position: Int): View {
        val list = requireView().find(RecyclerView::class.java)!!
        // Waits until the list has bound a view holder at the position, so the !! below cannot
        // fail.
        runUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun galleryListsSavedPicturesWithTheirImagesOrShowsItsEmptyState() {
        val activity = startApp()
        val gallery = activity.openGallery()
        // With no saved pictures, contentLayout is what shows, as the empty state.
        assertEquals(View.VISIBLE, gallery.binding.contentLayout.visibility)

        // Two pictures are saved: one in progress at 4 of 10 and one finished at 10 of 10.
        activity.savePicture("pictures/a.png", 4)
        activity.savePicture("pictures/b.png", 10)
        // Coming back from the game refreshes the list.
        EventBus.getDefault().post(OnReturnToLeftSide())
        // Once the list has refreshed with pictures, contentLayout is hidden.
        runUntil { gallery.binding.contentLayout.visibility == View.GONE }
        for (position in 0..1) {
            val image = gallery.row(position).find(ImageView::class.java)!!
            // Each of the two rows must end up with a drawable in its ImageView.
            runUntil { image.drawable != null }
        }
    }

    @Test
    fun aPictureInProgressOpensInTheGameAndAFinishedOneInTheShareDialog() {
        val activity = startApp()
        activity.savePicture("pictures/done.png", 10)
        // started.png is saved after done.png, so it is newer and sits in row 0.
        activity.savePicture("pictures/started.png", 3)
        // The newest saved picture comes first.
        activity.openGallery().row(0).performClick()
        val main = activity.shown<MainFragment>()!!
        // A picture in progress opens the game, page 1 of the main pager.
        runUntil { main.pagerController!!.currentIndex == 1 }

        // Going back to page 0 makes the gallery reachable again.
        main.pagerController!!.currentIndex = 0
        idle()
        // Row 1 is the finished done.png, which opens the share dialog instead of the game.
        activity.openGallery().row(1).performClick()
        runUntil { activity.shown<ShareDialogFragment>() != null }
    }

    @Test
    fun shareDialogShowsTheImageAndHandsItToOtherAppsOrIsDismissed() {
        val activity = startApp()
        val path = activity.savePicture("pictures/share.png", 10)
        // Posting RequestShowShareDialog with the saved path opens the dialog for that image.
        EventBus.getDefault().post(RequestShowShareDialog(path))
        runUntil { activity.shown<ShareDialogFragment>() != null }
        val dialog = activity.shown<ShareDialogFragment>()!!
        runUntil { dialog.binding.closeIcon.drawable != null }

        // Sharing starts a chooser that wraps an ACTION_SEND whose EXTRA_STREAM is a content Uri
        // from the provider's authority.
        dialog.binding.flatFrame.performClick()
        idle()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.example.app.provider", uri.authority)
        // The receiving app reads the image through this Uri, so the Uri must open.
        assertNotNull(activity.contentResolver.openInputStream(uri))
        // Sharing also dismisses the dialog.
        runUntil { activity.shown<ShareDialogFragment>() == null }

        EventBus.getDefault().post(RequestShowShareDialog(path))
        runUntil { activity.shown<ShareDialogFragment>() != null }
        // On the second opening, iconView dismisses the dialog.
        activity.shown<ShareDialogFragment>()!!.binding.iconView.performClick()
        runUntil { activity.shown<ShareDialogFragment>() == null }
    }

    @Test
    fun unlockPromptOffersVideoKeyAndBundlesAndAGrantedUnlockOpensThePicture() {
        val activity = startApp()
        // The picture needs a row so that the unlock can be recorded on it.
        runBlocking { repository.savePictureDetails(PictureDetails("locked.png")) }
        EventBus.getDefault().post(RequestShowUnlockPicturePromptDialog("animals", "locked.png"))
        runUntil { activity.shown<UnlockPicturePromptDialogFragment>() != null }
        val prompt = activity.shown<UnlockPicturePromptDialogFragment>()!!

        // Page two: the bundles; back to page one.
        prompt.firstViewBindings.getMoreButton.performClick()
        // displayedChild 1 is the bundles page, and closeButton returns the switcher to 0.
        assertEquals(1, prompt.bindings.viewSwitcher.displayedChild)
        prompt.secondViewBindings.closeButton.performClick()
        assertEquals(0, prompt.bindings.viewSwitcher.displayedChild)

        // Without a golden key the key button does nothing; the rewarded video unlocks.
        runBlocking { repeat(GlobalContext.get().get<ConsumablesRepository>().observeCount(ConsumableType.GOLDEN_KEY).value) { GlobalContext.get().get<ConsumablesRepository>().consume(ConsumableType.GOLDEN_KEY) } }
        // Every golden key was consumed above, with the count read once and one consume per key,
        // so this click must leave the prompt open.
        prompt.firstViewBindings.useGoldenKeyButton.performClick()
        idle()
        assertTrue(prompt.isAdded)
        // The rewarded video closes the prompt, sets adAwardObtained on the row and opens the
        // picture on game page 1.
        prompt.firstViewBindings.watchVideoButtonIcon.performClick()
        runUntil { activity.shown<UnlockPicturePromptDialogFragment>() == null }
        runUntil { runBlocking { repository.getAllPictureDetails() }.first { it.assetPath == "locked.png" }.adAwardObtained }
        runUntil { activity.shown<MainFragment>()!!.pagerController!!.currentIndex == 1 }
    }

    @Test
    fun anUpdateStoresBooleansAndNullsAsSuch() = runBlocking {
        // The row starts with a savePath, so storing null can be seen to clear it.
        repository.savePictureDetails(PictureDetails("flags.png", savePath = "/saved/flags.png"))
        // The map carries a Boolean true and a null, which must read back as true and as null.
        repository.update("flags.png", mapOf("seen" to true, "save_path" to null))
        val row = repository.getAllPictureDetails().single { it.assetPath == "flags.png" }
        assertTrue(row.seen)
        assertNull(row.savePath)
    }
}
