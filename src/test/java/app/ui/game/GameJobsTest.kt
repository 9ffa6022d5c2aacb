/*
 * Drives the game side of a started app through its fragment, view model and engine listeners. It
 * checks how colours are listed and chosen, how progress is saved to the picture-details store,
 * the hardness dialog, the consumable tools, finishing a picture and going back. Every test first
 * calls open, which posts a load request for bars.png on the event bus and waits until the picture
 * is ready. Painting is simulated by calling onCellsChanged on each registered board listener.
 * Saved progress is read back straight from the DAO.
 */
package app.ui.game

import android.view.View
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.recyclerview.widget.RecyclerView
import app.core.PreferencesStore
import app.data.consumables.ConsumableType
import app.game.model.ColoredCell
import app.share.ui.ShareDialogFragment
import app.shop.ShopFragment
import app.stats.ui.ShopPopupDialog
import app.ui.colorselector.ColorItem
import app.ui.dialogs.hardnessselection.HardnessSelectionDialogFragment
import app.ui.screens.main.fragment.MainFragment
import com.badlogic.gdx.graphics.Color
import com.example.app.eventbus.RequestLoadPicture
import com.soldalio.colorbynumber.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import testsupport.AppTest
import java.io.File

/**
 * The game side's jobs from the app's start. bars.png (4x2): black cells 4-7 (number 1), green 0-1
 * (2), blue 3 (3). Painting reaches the UI through the board listeners, as the engine reports it.
 */
class GameJobsTest : AppTest() {
    /**
     * Set only by open, so a test that reads these before calling open fails with an
     * uninitialized-property error.
     */
    private lateinit var main: MainFragment
    private lateinit var game: GameFragment
    /**
     * Opaque RGBA values that view-model colours are compared to with equals; black, green and
     * blue are colour numbers 1, 2 and 3.
     */
    private val black = Color(0f, 0f, 0f, 1f)
    private val green = Color(0f, 1f, 0f, 1f)
    private val blue = Color(0f, 0f, 1f, 1f)

    private fun open() {
        val activity = startApp()
        main = activity.supportFragmentManager.findFragmentByTag(MainFragment::class.java.name) as MainFragment
        // single() fails the test unless the main fragment holds exactly one GameFragment child.
        game = main.childFragmentManager.fragments.filterIsInstance<GameFragment>().single()
        EventBus.getDefault().post(RequestLoadPicture("bars.png"))
        // Waits for both three colour items and a shown screen, so a test starts only once the
        // view model and the engine have both loaded the picture.
        runUntil { game.gameViewModel.colorItems.value?.size == 3 && game.game.shownScreen != null }
        idle(1_000)
    }

    private fun paint(vararg cells: Pair<Int, Color>) {
        // The index maps to x = index % 4 and y = index / 4 on the 4-wide picture; for example 6
        // becomes (2, 1). The index is also passed as the last argument.
        val colored = cells.map { (index, color) -> ColoredCell("bars.png", index % 4, index / 4, color, index) }
        game.game.boardListeners.listeners.forEach { it.onCellsChanged(colored) }
        idle()
    }

    /**
     * Blocks the test inside runBlocking on the IO dispatcher until the row is read; !! fails the
     * test if bars.png has no row.
     */
    private fun details() = runBlocking(Dispatchers.IO) { game.pictureDetailsRepository.pictureDetailsDao.findByPath("bars.png")!! }

    private fun click(id: Int) {
        game.requireView().findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Depth-first search: returns the view itself if it is a RecyclerView, otherwise the first one
     * found among its children, otherwise null.
     */
    private fun recycler(v: View): RecyclerView? = v as? RecyclerView
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { recycler(g.getChildAt(it)) } }

    @Test
    fun openingAPictureShowsTheGameSideAndListsItsColours() {
        open()
        // Pager index 1 is the game side; the back test expects 0 for home.
        assertEquals(1, main.pagerController!!.currentIndex)
        assertEquals(listOf(1, 2, 3), game.gameViewModel.colorItems.value!!.map { it.index })
        assertEquals(3, game.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }

    @Test
    fun choosingAColourInTheSelectorAndTheNextUnfinishedOneByItself() {
        open()
        assertEquals(black, game.gameViewModel.selectedColor.value)
        val list = game.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Adapter position 2 is the third item, colour number 3, which is blue.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle()
        assertEquals(blue, game.gameViewModel.selectedColor.value)
        // finishing black moves the choice on to the next unfinished colour
        paint(4 to black, 5 to black, 6 to black, 7 to black)
        // Polls because the move to green happens only after black's four cells (4 to 7) are
        // reported.
        runUntil { game.gameViewModel.selectedColor.value == green }
    }

    @Test
    fun aPaintedCellIsSavedToRoom() {
        open()
        paint(4 to black)
        // currentStep counts painted cells, and the history lists their indexes. totalStep is 7:
        // four black, two green and one blue.
        runUntil { details().currentStep == 1 }
        assertEquals("[4]", details().coloringHistory)
        assertEquals(7, details().totalStep)
    }

    @Test
    fun theHardnessDialogSetsTheBrushAndSendsLockedOnesToTheShop() {
        val store = get<PreferencesStore>(PreferencesStore::class.java)
        // Stores "B3" before the app starts, so the dialog opens with that value already set.
        runBlocking { store.dataStore.edit { it[stringPreferencesKey("hardness")] = "B3" } }
        open()
        click(R.id.thickness_button)
        val dialog = game.childFragmentManager.findFragmentByTag(HardnessSelectionDialogFragment::class.java.name)!!
        val list = recycler(dialog.requireView())!!
        // unpaid, only H1 is free; B5's click opens the shop
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        idle()
        // The shop is added to the activity's fragment manager, not to the game's own.
        assertTrue(game.requireActivity().supportFragmentManager.findFragmentByTag(ShopFragment::class.java.name) != null)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Polls the store, since the choice of position 0 is written asynchronously.
        runUntil { runBlocking { store.dataStore.data.first()[stringPreferencesKey("hardness")] } == "H1" }
    }

    @Test
    fun aToolUsesOneItemAndWithNoneLeftTheShopFollows() {
        open()
        click(R.id.bucket_button)
        assertEquals(true, game.gameViewModel.bucketActivated.value)
        // A flood fill reported by the engine ends bucket mode and uses up one bucket.
        game.game.boardListeners.listeners.forEach { it.onFloodFilled() }
        idle()
        assertEquals(false, game.gameViewModel.bucketActivated.value)
        assertEquals(2, game.gameViewModel.bucketCount.value)
        val badge = game.requireView().findViewById<View>(R.id.bucket_button).findViewById<android.widget.TextView>(R.id.amount_badge)
        assertEquals("2", badge.text.toString())
        // Uses up bombs through the repository directly; the test relies on three uses leaving
        // none, so the bomb click opens the shop popup.
        runBlocking { repeat(3) { game.gameViewModel.consumablesRepository.consume(ConsumableType.BOMB) } }
        idle()
        click(R.id.bomb_button)
        assertTrue(game.requireActivity().supportFragmentManager.findFragmentByTag(ShopPopupDialog::class.java.name) != null)
    }

    @Test
    fun finishingThePictureSavesItsBitmapAndOffersToShareIt() {
        open()
        // Paints all seven numbered cells, which finishes the picture.
        paint(0 to green, 1 to green, 3 to blue, 4 to black, 5 to black, 6 to black, 7 to black)
        runUntil { game.requireActivity().supportFragmentManager.findFragmentByTag(ShareDialogFragment::class.java.name) != null }
        val saved = details().savePath!!
        // The finished bitmap must be on disk and not empty, with every step counted.
        assertTrue(File(saved).length() > 0)
        assertEquals(7, details().currentStep)
    }

    @Test
    fun backReturnsToHomeAndTheGameTakesItsSnapshot() {
        open()
        @Suppress("DEPRECATION")
        game.requireActivity().onBackPressed()
        // Waits for both the return to home and a savePath, the latter being written by the
        // snapshot.
        runUntil { main.pagerController!!.currentIndex == 0 && details().savePath != null }
        assertTrue(File(details().savePath!!).exists())
    }

    @Test
    fun aClickOnAColourItemBeingReplacedDoesNothing() {
        open()
        val list = game.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Keeps the old item view, so the click below reaches a view the list is about to replace.
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        // finishing black marks its item selected, so the list swaps that item; until the next
        // layout the old item's view has no position
        game.gameViewModel.colorItems.value = game.gameViewModel.colorItems.value!!.map { item ->
            ColorItem(item.index, item.color).apply { selected = item.index == 1 }
        }
        first.performClick()
        idle()
        // The click on the replaced view leaves the selection at black.
        assertEquals(black, game.gameViewModel.selectedColor.value)
    }
}
