/*
 * Drives the colouring board end to end. open posts RequestLoadPicture, waits until the
 * GameFragment's GameBoardFragment has a view and the engine's GameScreen has tiles, and stores
 * fragment, screen and view in lateinit fields for the helpers. Tiles are addressed by index
 * column + row * 4 and turned into view coordinates through the camera. They are then touched with
 * MotionEvents sent to the board's view, or with calls straight to the libGDX InputProcessor. Real
 * sleeps are mixed with idle because libGDX gesture timing runs on real time.
 */
package app.editor

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.editor.task.GameScreen
import app.editor.gesture.PinchZoomGesture
import app.engine.Tile
import app.ui.game.GameBoardFragment
import app.ui.game.GameFragment
import com.badlogic.gdx.Application
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.OrthographicCamera
import com.badlogic.gdx.math.Vector3
import com.example.app.eventbus.RequestLoadPicture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testsupport.AppTest
import java.lang.reflect.Proxy

/**
 * The board's jobs from the app's start: a picture opened through RequestLoadPicture is drawn by
 * the engine (GameScreen in the GameBoardFragment), and touches on the board's view reach it.
 * bars.png (4x2): black cells 4-7 (number 1), green 0-1 (2), blue 3 (3), index 2 is no cell.
 */
class BoardJobsTest : AppTest() {
    /**
     * game, screen and view are set inside open's runUntil; a test that skips open fails with
     * UninitializedPropertyAccessException.
     */
    private lateinit var game: GameFragment
    private lateinit var screen: GameScreen
    private lateinit var view: View
    /**
     * Pure green at full alpha, matching tile 1 of bars.png.
     */
    private val green = Color(0f, 1f, 0f, 1f)

    private fun open(picture: String = "bars.png") {
        val activity = startApp()
        EventBus.getDefault().post(RequestLoadPicture(picture))
        runUntil {
            // Returning false from the lambda keeps runUntil polling until a GameFragment is
            // visible.
            game = visibleFragments(activity.supportFragmentManager).filterIsInstance<GameFragment>().firstOrNull() ?: return@runUntil false
            val board = game.childFragmentManager.fragments.filterIsInstance<GameBoardFragment>().firstOrNull()
            val shown = game.game.shownScreen as? GameScreen
            // The board counts as ready only once it has a view and the shown GameScreen has
            // tiles, because the helpers use all three.
            if (board?.view != null && shown != null && shown.world.tiles.isNotEmpty()) {
                view = board.view!!; screen = shown; true
            } else false
        }
        idle(2_000)
    }

    /**
     * Null entries are indices that hold no cell, such as index 2 of bars.png, so they are
     * dropped.
     */
    private fun tiles() = screen.world.tiles.filterNotNull()
    /**
     * The !! fails the test when the index holds no cell.
     */
    private fun tile(index: Int): Tile = screen.world.tiles[index]!!

    /** The view coordinates of a tile's centre. */
    private fun onScreen(t: Tile): Pair<Float, Float> {
        val p = Vector3(t.bounds.x + 32f, t.bounds.y + 32f, 0f)
        // project turns world coordinates into window coordinates whose y grows upward from the
        // bottom.
        screen.cameraComponent.camera.project(p)
        // Flips y because a MotionEvent's y grows downward from the view's top.
        return p.x to view.height - p.y
    }

    private fun touch(action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        // Down time and event time are the same instant, and metaState is 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    private fun tap(t: Tile) {
        // more than libGDX's double-tap interval (0.4 s of real time) after the last tap
        Thread.sleep(450)
        val (x, y) = onScreen(t)
        touch(MotionEvent.ACTION_DOWN, x, y)
        touch(MotionEvent.ACTION_UP, x, y)
        // Idling afterwards lets the tap take effect before the test checks the tiles.
        idle(1_000)
    }

    private fun select(color: Color?) {
        // Chooses a colour through the view model's selectedColor, where null chooses none, then
        // idles so the board can react.
        game.gameViewModel.selectedColor.value = color
        idle()
    }

    @Test
    fun openingAPictureLoadsItsTilesWithTheirNumbers() {
        open()
        // bars.png has 8 indices, and index 2 holds no cell, which leaves 7 tiles.
        assertEquals(7, tiles().size)
        assertEquals(null, screen.world.tiles[2])
        assertEquals(setOf("1", "2", "3"), screen.world.glyphLayouts.keys)
        // Tiles share one glyph layout per number: tile 5 is black, number 1, and holds that very
        // same object.
        assertTrue(tile(5).glyphLayout === screen.world.glyphLayouts["1"])
        assertEquals(green, tile(1).color)
        assertNotEquals(null, screen.world.previewSprite)
    }

    @Test
    fun choosingAColourHighlightsItsCellsAndNoColourClearsThem() {
        open()
        // the first unfinished colour (black, the most cells) is chosen by itself
        assertEquals(listOf(4, 5, 6, 7), tiles().filter { it.locked }.map { it.column + it.row * 4 })
        select(green)
        // Choosing green moves the locked highlight from black's cells 4 to 7 to green's cells 0
        // and 1.
        assertEquals(listOf(0, 1), tiles().filter { it.locked }.map { it.column + it.row * 4 })
        select(null)
        assertTrue(tiles().none { it.locked })
    }

    @Test
    fun tappingACellOfTheChosenColourPaintsItAndAWrongColourPaintsNothing() {
        open()
        // Tile 0 is green while black is chosen, so the tap leaves it unpainted.
        tap(tile(0))
        assertTrue(!tile(0).complete)
        // Tile 4 is black, the chosen colour, so the tap marks it complete and expired.
        tap(tile(4))
        assertTrue(tile(4).complete && tile(4).expired)
        // The saved colouring history for bars.png must come to list index 4 alone; runUntil waits
        // for the write.
        runUntil { history() == "[4]" }
    }

    private fun history() = runBlocking(Dispatchers.IO) {
        // Reads the DAO row directly on Dispatchers.IO, as Room refuses main-thread queries by
        // default; the result is null while no row exists.
        game.pictureDetailsRepository.pictureDetailsDao.findByPath("bars.png")?.coloringHistory
    }

    @Test
    fun aLongPressThenDragPaintsAlongTheLine() {
        open()
        val (x0, y) = onScreen(tile(4))
        val (x1, _) = onScreen(tile(7))
        // The finger goes down on tile 4 and is held there before any move.
        touch(MotionEvent.ACTION_DOWN, x0, y)
        // the long press (0.15 s of real time, libGDX's Timer thread) starts the drag
        repeat(8) { Thread.sleep(50); idle(100) }
        // The first move stays at the start point, and the second runs along the row to tile 7's
        // centre.
        touch(MotionEvent.ACTION_MOVE, x0, y)
        touch(MotionEvent.ACTION_MOVE, x1, y)
        touch(MotionEvent.ACTION_UP, x1, y)
        idle(1_000)
        // The drag painted every black cell it crossed, indices 4 to 7.
        assertEquals(listOf(4, 5, 6, 7), tiles().filter { it.complete }.map { it.column + it.row * 4 })
    }

    @Test
    fun pinchZoomsPanMovesAndDoubleTapZoomsOut() {
        // fish.png is used because the checks need tile 10, and bars.png only has indices 0 to 7.
        open("fish.png")
        val camera = screen.cameraComponent.camera
        // The zoom the picture opens with, kept for comparison after the pinch.
        val fit = camera.zoom
        val (cx, cy) = onScreen(tile(10))
        // two fingers spreading apart zoom in (down to the minimum)
        val now = SystemClock.uptimeMillis()
        // Builders for the pointer ids and coordinates that a two-finger MotionEvent needs.
        val props = { id: Int -> MotionEvent.PointerProperties().apply { this.id = id } }
        val coords = { x: Float, y: Float -> MotionEvent.PointerCoords().apply { this.x = x; this.y = y } }
        // Places the two pointers at cx - d and cx + d, so d is half the distance between the
        // fingers.
        fun two(action: Int, d: Float) = view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 2, arrayOf(props(0), props(1)),
            arrayOf(coords(cx - d, cy), coords(cx + d, cy)), 0, 0, 1f, 1f, 0, 0, 0, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, cx - 10, cy, 0))
        // Pointer index 1 is shifted into the action's index bits, so this is the second finger
        // going down with the fingers 20 px apart.
        two(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10f)
        // The distance grows from 20 to 80 px (d goes from 10 to 40), a spread, which zooms in.
        two(MotionEvent.ACTION_MOVE, 40f)
        two(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 40f)
        // The first finger lifts last, at its final position cx - 40.
        touch(MotionEvent.ACTION_UP, cx - 40, cy)
        // Zooming in lowers OrthographicCamera.zoom; the message shows both values when the check
        // fails.
        assertTrue("zoom ${camera.zoom} < $fit", camera.zoom < fit)
        // one finger drags the view
        val before = camera.position.x
        // A one-finger drag of 30 px to the left must move the camera along x.
        touch(MotionEvent.ACTION_DOWN, cx, cy)
        touch(MotionEvent.ACTION_MOVE, cx - 30, cy)
        touch(MotionEvent.ACTION_UP, cx - 30, cy)
        assertNotEquals(before, camera.position.x)
        // a double tap animates to zoom 0.75
        Thread.sleep(450)
        // Two taps in quick succession after the 450 ms pause count as one double tap rather than
        // two single taps.
        touch(MotionEvent.ACTION_DOWN, cx, cy); touch(MotionEvent.ACTION_UP, cx, cy)
        touch(MotionEvent.ACTION_DOWN, cx, cy); touch(MotionEvent.ACTION_UP, cx, cy)
        idle(3_000)
        // The double-tap zoom is animated, hence the long idle before comparing with a tolerance
        // of 0.01.
        assertEquals(0.75f, camera.zoom, 0.01f)
    }

    @Test
    fun theHintFocusesTheNearestCellOfTheChosenColour() {
        open()
        select(Color(0f, 0f, 1f, 1f))
        // onActionClicked asks for the hint for the chosen blue, whose only cell is tile 3.
        game.onActionClicked()
        idle(3_000)
        // The camera must end within 1 unit of tile 3's bounds.x and bounds.y.
        assertEquals(tile(3).bounds.x, screen.cameraComponent.camera.position.x, 1f)
        assertEquals(tile(3).bounds.y, screen.cameraComponent.camera.position.y, 1f)
    }

    @Test
    fun bucketBombAndWandEachFillTheirCellsAndUseOneItem() {
        open()
        val vm = game.gameViewModel
        // Reads the bucket, magic wand and bomb counts from the view model as a list.
        val counts = { listOf(vm.bucketCount.value, vm.magicWandCount.value, vm.bombCount.value) }
        val before = counts()
        // bucket: the connected region of the chosen colour (black)
        vm.bucketActivated.value = true
        // Tile 5 is black, the colour chosen on open, and the bucket fills the connected black
        // cells 4 to 7.
        tap(tile(5))
        assertEquals(listOf(4, 5, 6, 7), tiles().filter { it.complete }.map { it.column + it.row * 4 })
        // magic wand: every cell of the tapped cell's colour (green)
        vm.magicWandActivated.value = true
        idle()
        // Tapping tile 0 fills every green cell, 0 and 1, but leaves blue tile 3 alone.
        tap(tile(0))
        assertTrue(tile(0).complete && tile(1).complete && !tile(3).complete)
        // bomb: the rings around the tapped cell, whatever their colour
        vm.bombActivated.value = true
        tap(tile(1))
        // Tile 3 lies two columns from tile 1, and the bomb completes it even though it is blue.
        assertTrue(tile(3).complete)
        idle()
        // Each tool was used once, so each count drops by exactly 1.
        assertEquals(before.map { it - 1 }, counts())
    }

    @Test
    fun aPointerLiftedAfterARepeatedDownLeavesPanAndZoomWorking() {
        open("fish.png")
        val camera = screen.cameraComponent.camera
        val zoom = camera.zoom
        // The InputProcessor takes raw pointer calls, which lets the test send two downs for
        // pointer 0 without an up between them; these calls take int coordinates, hence the toInt.
        val input = Gdx.input.inputProcessor
        val (x, y) = onScreen(tile(10)).let { (x, y) -> x.toInt() to y.toInt() }
        // pointer 0 goes down again with no up between (tracking restarts from it), then pointer 1,
        // no longer tracked, lifts
        input.touchDown(x, y, 0, 0); input.touchDown(x + 40, y, 1, 0)
        input.touchDown(x, y, 0, 0); input.touchUp(x + 40, y, 1, 0)
        val before = camera.position.x
        input.touchDragged(x - 30, y, 0)
        input.touchUp(x - 30, y, 0, 0)
        idle()
        // The drag must leave the zoom unchanged and move the camera to a new, finite x.
        assertEquals(zoom, camera.zoom)
        assertTrue("camera at ${camera.position}", camera.position.x.isFinite() && camera.position.x != before)
    }

    @Test
    fun scrollZoomStaysWithinThePinchLimits() {
        // Keeps the real Gdx.app so it can be restored in the finally block.
        val app = Gdx.app
        // scroll-to-zoom is added on desktop only
        Gdx.app = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Application::class.java)) { _, _, _ ->
            Application.ApplicationType.Desktop
        } as Application
        // The proxy answers every Application call with ApplicationType.Desktop, so only getType
        // gets a sensible reply while the gesture is built; finally restores the real app even if
        // construction throws.
        val gesture = try {
            PinchZoomGesture(OrthographicCamera(), object : PinchZoomGesture.ZoomListener { override fun onScale(scale: Float) = Unit })
        } finally { Gdx.app = app }
        // Scrolling by +3 from a new camera's zoom of 1 leaves the zoom at 1, so 1 is a bound.
        gesture.scrolled(0f, 3f)
        assertEquals(1f, gesture.camera.zoom)
        repeat(4) { gesture.scrolled(0f, -1f) }
        // Four scrolls of -1 stop at 0.3, the lower bound.
        assertEquals(0.3f, gesture.camera.zoom)
    }
}
