/*
 * Combines a libGDX GestureDetector and a pointer tracker in one InputMultiplexer, with the
 * detector first. The detector reports taps and starts dragging on a long press. The tracker
 * remembers the earliest held pointer, forwards that pointer's drags and ends dragging on any
 * touch-up. Both share dragging, lastX and lastY. The tap handler and all tracker handlers return
 * false, so events keep moving through.
 */
package app.camera.gesture

import app.engine.font.CameraComponent
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.InputAdapter
import com.badlogic.gdx.InputMultiplexer
import com.badlogic.gdx.input.GestureDetector
import com.badlogic.gdx.math.MathUtils
import com.badlogic.gdx.math.Vector3

/**
 * Handles libGDX touch input for colouring by dragging.
 *
 * - A single tap is converted to world-space and reported through [DragGestureCallback.onTap].
 * - A long press at the position of pointer 0 activates [dragging] mode and calls
 *   [DragGestureCallback.onDragStart].
 * - While [dragging] is active, dragging the earliest pointer still touching the screen reports the
 *   previous and current world-space positions through [DragGestureCallback.onDrag].
 * - Lifting a finger ends [dragging] mode and calls [DragGestureCallback.onDragEnd].
 */
class DragGestureController(
    private val cameraComponent: CameraComponent,
    private val listener: DragGestureCallback
) : InputMultiplexer() {

    interface DragGestureCallback {
        /** Called with the world-space position of a single tap. */
        fun onTap(worldX: Float, worldY: Float)
        /** Called while dragging with the previous and the current world-space position. */
        fun onDrag(previousX: Float, previousY: Float, currentX: Float, currentY: Float)
        /** Called when a finger is lifted while dragging. */
        fun onDragEnd()
        /** Called when a long press starts dragging. */
        fun onDragStart()
    }

    /**
     * Assigned in init; the GestureSettings setter reaches it, and that setter only runs on
     * assignments made after init.
     */
    private val gestureDetector: GestureDetector

    /** Settings of the drag gesture: longPressSeconds is how long a press is held before dragging starts. */
    val gestureSettings = GestureSettings()

    /**
     * An inner class, so its setter can reach the controller's detector.
     */
    inner class GestureSettings {
        // The initializer sets the field without calling the setter, so 1.1 is only stored; the
        // detector changes only when this is assigned.
        var longPressSeconds = 1.1f
            set(value) {
                field = value
                gestureDetector.setLongPressSeconds(value)
            }
    }
    /**
     * Set by longPress and cleared by any touchUp; it gates touchDragged.
     */
    private var dragging = false

    // World-space position of the previous drag event.
    private var lastX: Float? = null
    /**
     * lastX and lastY are written and cleared together, so they are both null or both set.
     */
    private var lastY: Float? = null

    /**
     * Reused for every drag, so touchDragged allocates nothing.
     */
    private val tmpPosition = Vector3()

    /** Tap position, converted to world-space. */
    private val touchPosition = Vector3()

    init {
        gestureDetector = GestureDetector(object : GestureDetector.GestureAdapter() {

            /** Starts dragging when the long press lies at the position of pointer 0. */
            override fun longPress(x: Float, y: Float): Boolean {
                // Screen coordinates, the same space as x and y. At density 2 the tolerance is 4,
                // so a press at (100, 200) with pointer 0 at (103, 198) starts dragging, and one
                // with pointer 0 at (105, 200) does not.
                val touchX = Gdx.input.getX(0)
                val touchY = Gdx.input.getY(0)
                // The long press counts only if it lies within 2 density-scaled pixels of pointer
                // 0's current position on both axes, so the tolerance grows with screen density.
                val similarX = MathUtils.isEqual(x, touchX.toFloat(), 2f * Gdx.graphics.density)
                val similarY = MathUtils.isEqual(y, touchY.toFloat(), 2f * Gdx.graphics.density)
                return (similarX && similarY).also {
                    // Dragging is set before the callback, so the listener already sees the drag
                    // mode as active.
                    if (it) { dragging = true; listener.onDragStart() }
                }
            }

            /** Reports single taps in world-space. */
            override fun tap(x: Float, y: Float, count: Int, button: Int): Boolean {
                // Only single taps are reported. The second tap of a quick double tap arrives with count 2
                // and is ignored.
                if (count == 1) {
                    // unproject turns the screen point into world space using the camera's current
                    // view.
                    touchPosition.set(x, y, 0f)
                    cameraComponent.camera.unproject(touchPosition)
                    listener.onTap(touchPosition.x, touchPosition.y)
                }
                // Returning false lets the event continue to the pointer-tracking processor added
                // after this detector.
                return false
            }
        })

        // The detector is added first, so it sees each event before the pointer tracker below.
        addProcessor(gestureDetector)

        addProcessor(object : InputAdapter() {
            // mutableSetOf keeps insertion order, so first() is the earliest pointer still held
            // down.
            private val pointers = mutableSetOf<Int>()
            // It stays -1 until the first touchDown, so no drag matches before any finger is down.
            private var firstPointer = -1

            // touchUp leaves pointers in the set, so they are pruned here instead. With pointers
            // {1, 2}, pointer 1 lifted and pointer 3 going down, the set becomes {2, 3} and
            // firstPointer is 2.
            override fun touchDown(screenX: Int, screenY: Int, pointer: Int, button: Int): Boolean {
                // Drop pointers that are no longer touching the screen.
                pointers.removeAll { !Gdx.input.isTouched(it) }
                pointers.add(pointer)

                // first() cannot throw, since the current pointer was just added.
                firstPointer = pointers.first()
                // Returning false leaves the event free for any later processor; this tracker is
                // the last one added.
                return false
            }

            // The set and firstPointer are left unchanged here; the next touchDown prunes them.
            override fun touchUp(screenX: Int, screenY: Int, pointer: Int, button: Int): Boolean {
                // Lifting any finger ends dragging, not only firstPointer.
                if (dragging) {
                    dragging = false
                    listener.onDragEnd()
                    // Clearing the previous position makes the next session's first drag only seed
                    // it, without a drag call.
                    lastX = null; lastY = null
                }
                return false
            }

            /** Convert the dragged screen position to world-space and forward it to the listener. */
            override fun touchDragged(screenX: Int, screenY: Int, pointer: Int): Boolean {
                // Drags of other fingers are ignored, and so are drags before a long press has
                // started dragging.
                if (dragging && pointer == firstPointer) {
                    tmpPosition.set(screenX.toFloat(), screenY.toFloat(), 0f)
                    cameraComponent.camera.unproject(tmpPosition)
                    val currentX = tmpPosition.x
                    val currentY = tmpPosition.y
                    // The first drag after dragging starts has no previous position, so it only
                    // records one.
                    lastX?.let { previousX ->
                        lastY?.let { previousY ->
                            listener.onDrag(previousX, previousY, currentX, currentY)
                        }
                    }
                    lastX = currentX; lastY = currentY
                }
                return false
            }
        })
    }
}
