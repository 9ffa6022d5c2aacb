/*
 * Runs the colouring game view. show builds the engine systems, camera gestures and tap and drag
 * handlers. Every input either moves the camera or marks tiles complete and unlocked, then reports
 * ColoredCell records to the board listeners. A tap picks one of four modes from the bucket, bomb
 * and magic-wand flags, and a drag traces a line through tiles. Pinch zoom and camera animation
 * both go through applyZoom, which sets overlays, alphas and the rendering update's timing.
 * Control callbacks that run tasks are posted to the rendering thread. show must run before any
 * input or zoom arrives, because most fields are lateinit.
 */
package app.editor.task

import app.camera.animation.CameraAnimatorSystem
import app.camera.gesture.DragGestureController
import app.camera.gesture.PointerPosition
import app.coloring.render.BitmapRenderer
import app.coloring.render.RangeMapper
import app.coloring.render.line.LineAlgorithm
import app.coloring.render.line.SimpleLine
import app.editor.action.capture.OnSnapshotReady
import app.editor.gesture.CameraPanHandler
import app.editor.gesture.MultiTouchPan
import app.editor.gesture.PinchZoomGesture
import app.editor.gesture.PointerGesture
import app.engine.GameEngine
import app.engine.Tile
import app.engine.font.CameraComponent
import app.engine.font.FontComponent
import app.engine.systems.ContinuousRenderingSystem
import app.engine.systems.ContinuousRenderingUpdateSystem
import app.engine.systems.FpsLoggerSystem
import app.engine.systems.OverlayRenderer
import app.engine.systems.ParticleEmitterSystem
import app.engine.systems.VisibilityUpdateSystem
import app.game.host.GameHost
import app.game.host.events.ControlListenerSet.ControlListener
import app.game.model.ColoredCell
import app.grid.fill.FloodFill
import app.grid.fill.PredicateFloodFill
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.BitmapFont
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool
import com.badlogic.gdx.graphics.glutils.ShaderProgram
import com.badlogic.gdx.math.GridPoint2
import com.badlogic.gdx.math.Vector2
import kotlinx.coroutines.launch
import ktx.async.KtxAsync

/**
 * Screen that turns taps, drags and pinches into tile colouring, camera moves and zoom-driven
 * display settings.
 */
class GameScreen(context: GameHost) : AbstractScreen(context), ControlListener {

    /**
     * Holds the tile array, render settings and effects list that every handler in this screen
     * reads and changes.
     */
    @JvmField val world = GameEngine()
    /**
     * One camera is shared by the overlay renderer, visibility culling and every gesture, so they
     * all see the same view.
     */
    @JvmField val cameraComponent = CameraComponent()

    /**
     * Kept in a field so the drag callbacks can switch its panEnabled off while tiles are being
     * coloured.
     */
    private lateinit var moveGestureDetector: MultiTouchPan
    /**
     * Set by onBucketActivated. When true, a tap runs the region fill, and that wins over every
     * other mode.
     */
    private var bucketEnabled = false

    lateinit var zoomGestureDetector: PinchZoomGesture
    /**
     * Set by onBombActivated. A tap checks it only when bucketEnabled is false.
     */
    private var bombEnabled = false

    lateinit var cameraMovement: CameraPanHandler

    lateinit var cameraAnimatorSystem: CameraAnimatorSystem
    /**
     * Only applyZoom uses this mapper, for two different mappings in the same call.
     */
    private val zoomRangeMapper = RangeMapper()

    private var fontComponentOrNull: FontComponent? = null
    /**
     * Throws NullPointerException if read before show has created the font component.
     */
    val fontComponent get() = fontComponentOrNull!!
    val font get() = fontComponent.font

    lateinit var visibilityUpdateSystem: VisibilityUpdateSystem
    /**
     * May be swapped at any time. The next drag walks from tile to tile with whatever algorithm is
     * set here.
     */
    var lineAlgorithm: LineAlgorithm = SimpleLine()
    /**
     * Public and set from outside this class. A tap checks it only after both bucket and bomb are
     * off.
     */
    var magicWandEnabled = false

    /**
     * Called for each grid point along a traced line. Unlocks and reveals locked tiles it crosses.
     */
    private val linePixelCallback = object : PointerPosition() {
        override fun plot(x: Int, y: Int) {
            val index = y * world.width + x
            // The index alone is not enough because it wraps across rows: on a 10-wide board, (10,
            // 0) gives index 10, which is tile (0, 1).
            if (x in 0 until world.width && y in 0 until world.height && index in world.tiles.indices) {
                // Null slots are skipped, so holes in the board never react to a drag.
                world.tiles[index]?.let { cell ->
                    if (cell.locked) {
                        // notifyCellChanged then marks the tile complete and unlocked. Because the
                        // locked check fails after that, a tile crossed twice is handled only
                        // once.
                        cell.queued = false
                        cell.expired = true
                        notifyCellChanged(cell)
                        // pointerX and pointerY hold the drag position set in onDrag, so the
                        // effect appears there rather than on each tile.
                        spawnParticleEffect(cell.color, pointerX, pointerY)
                    }
                }
            }
        }
    }
    /**
     * Scratch points reused on every drag event, so tracing a line allocates no new points.
     */
    private val startPoint = GridPoint2()
    private val currentPoint = GridPoint2()
    private lateinit var coloringInputSystem: DragGestureController
    private lateinit var delayUpdateSystem: ContinuousRenderingUpdateSystem

    override fun show() {
        job = KtxAsync.launch {
            showScreen(this@GameScreen)
        }
        // Board listeners hear onStart before any engine system or input processor exists.
        context.boardListeners.listeners.forEach { it.onStart() }
        // Added here and removed in hide, so control callbacks reach this screen only while it is
        // shown.
        context.controlListeners.add(this)
        // Must be assigned before any tap or drag can reach spawnParticleEffect, because the
        // property is lateinit.
        particleEffectPool = ParticleEffectPool(context.assets["particles/effect.p"], 16, 32)
        world.addSystem(FpsLoggerSystem())

        val mainFont: BitmapFont = context.assets["fonts/roboto_32.fnt"]
        val fontShader: ShaderProgram =
            context.assets["shaders/font/font"]

        val overlayRenderer = OverlayRenderer(
            cameraComponent = cameraComponent,
            font = mainFont,
            fontShader = fontShader
        )
        world.addSystem(overlayRenderer)

        val visibilityChecker = VisibilityUpdateSystem(cameraComponent)
        // Tiles up to 128 world units beyond the view stay visible. At 64 units per tile, that is
        // two tiles on each side.
        visibilityChecker.margin = 128.0f
        visibilityUpdateSystem = visibilityChecker
        world.addSystem(visibilityChecker)

        world.addSystem(ParticleEmitterSystem())
        val renderingSystem = ContinuousRenderingSystem()
        // The update system wraps the rendering system and is added to the engine before it.
        // applyZoom later sets its timeScale and decayRate, and the fill modes set it active.
        val delayUpdateSystem = ContinuousRenderingUpdateSystem(renderingSystem)
        // Must be assigned before the zoom gestures below are created, because applyZoom writes to
        // this field on the first scale change.
        this.delayUpdateSystem = delayUpdateSystem
        world.addSystem(delayUpdateSystem)
        world.addSystem(renderingSystem)

        fontComponentOrNull = FontComponent(mainFont)

        cameraMovement = CameraPanHandler(cameraComponent.camera)
        moveGestureDetector = MultiTouchPan(cameraComponent.camera, cameraMovement).also {
            context.addInputProcessor(it)
        }
        // Assigned before cameraAnimatorSystem, whose progress callback also calls applyZoom.
        // applyZoom reads this detector's minZoom and maxZoom.
        zoomGestureDetector = PinchZoomGesture(cameraComponent.camera, object : PinchZoomGesture.ZoomListener {
            override fun onScale(scale: Float) {
                applyZoom(this@GameScreen, scale)
            }
        }).also { context.addInputProcessor(it) }

        // Animation progress is passed on as the scale, so an animated zoom updates overlays and
        // blending the same way a pinch does.
        cameraAnimatorSystem = CameraAnimatorSystem(cameraComponent.camera) {

                progress: Float -> applyZoom(screen = this@GameScreen, scale = progress)
        }
        // Tiles are found by tracing a line between successive drag positions, so tiles crossed
        // between two events are hit too, not just the endpoints.
        coloringInputSystem = DragGestureController(cameraComponent,
            object: DragGestureController.DragGestureCallback {
                override fun onDrag(previousX: Float, previousY: Float, currentX: Float, currentY: Float) {
                    // Set before draw because plot reads these for the particle position.
                    linePixelCallback.pointerX = currentX
                    linePixelCallback.pointerY = currentY

                    world.worldToTileCentered(previousX, previousY, startPoint)
                    world.worldToTileCentered(currentX, currentY, currentPoint)

                    lineAlgorithm.draw(startPoint.x, startPoint.y, currentPoint.x, currentPoint.y, linePixelCallback)
                }

                // A tap does nothing in this controller. Tile taps are handled by the
                // PointerGesture added below.
                override fun onTap(worldX: Float, worldY: Float) = Unit
                // Panning pauses while a long press drags and resumes when the finger lifts.
                override fun onDragEnd() {
                    moveGestureDetector.panEnabled = true
                }
                override fun onDragStart() {
                    moveGestureDetector.panEnabled = false
                }
            })
        coloringInputSystem.gestureSettings.longPressSeconds = 0.15f
        context.addInputProcessor(coloringInputSystem)

        context.addInputProcessor(cameraAnimatorSystem)
        context.addInputProcessor(
            PointerGesture(
                cameraComponent.camera,
                object : PointerGesture.TapListener {
                    override fun onTap(x: Float, y: Float) {
                        // tile under the pointer; the grid is centred on the origin, 64 units per tile
                        val column = (world.width / 2f + x / 64f).toInt()
                        // For example, on a 10 by 10 board a tap at (100, -200) gives column 5 +
                        // 1.5625, truncated to 6, and row 5 - 3.125, truncated to 1.
                        val row = (world.height / 2f + y / 64f).toInt()
                        // A position off the board and an empty slot both give no cell, so the tap
                        // then does nothing.
                        val cell = if (column in 0 until world.width && row in 0 until world.height) {
                            world.tiles[row * world.width + column]
                        } else {
                            null
                        }
                        cell?.let {
                            // Only one mode applies per press. Region fill wins over single fill,
                            // which wins over same-colour select. The plain single-tile tap is the
                            // fallback.
                            if (this@GameScreen.bucketEnabled) {
                                val tiles = world.tiles
                                // A new fill object is built for each tap, so no queue or
                                // generation carries over from an earlier tap.
                                val fill = PredicateFloodFill()
                                // Collects every tile that is reached, so a single batch
                                // notification can follow the fill.
                                val cells = ArrayList<Tile>()
                                val startX = it.column
                                val startY = it.row
                                val width = world.width
                                val height = world.height
                                // A tile joins the region only if it is locked and has the start
                                // tile's colour.
                                val predicate: (Int, Int) -> Boolean = { px, py ->
                                    val other = world.tiles[py * world.width + px]
                                    other != null && other.locked && other.color == it.color
                                }
                                // timer records the fill step at which each tile was reached.
                                val output: (Int, Int, Int) -> Unit = { px, py, step ->
                                    tiles[py * world.width + px]?.let { tile ->
                                        tile.timer = step.toFloat()
                                        cells.add(tile)
                                    }
                                }
                                // With the generation reset, the start tile's timer is 0.
                                fill.generation = 0
                                // If the start tile fails the predicate, nothing is filled. The
                                // listeners below still fire, with an empty list.
                                if (width > 0 && height > 0 && predicate(startX, startY)) {
                                    // visited is indexed [x][y], while tiles is row-major (y *
                                    // width + x).
                                    val visited = Array(width) { Array(height) { false } }
                                    // The start is marked before its neighbours are gathered so it
                                    // is never queued again.
                                    visited[startX][startY] = true
                                    output(startX, startY, fill.generation)
                                    // The start's neighbours are gathered with the same visited
                                    // grid and predicate, then appended to pending, which fill
                                    // expands.
                                    val neighbours = fill.neighbors(
                                        PredicateFloodFill.Cell(startX, startY),
                                        visited,
                                        width,
                                        height,
                                        predicate
                                    )
                                    fill.pending.addAll(neighbours)
                                    fill.fill(fill.pending, visited, width, height, predicate, output)
                                }

                                // Set for the region fill, bomb and magic-wand modes, but not for
                                // a single-tile tap or a drag.
                                delayUpdateSystem.active = true

                                // Listeners are told once, after the whole fill, and the list is
                                // in the order the tiles were reached.
                                notifyCellsChanged(cells)

                                // Inside this lambda, it is the listener, not the tapped tile.
                                context.boardListeners.listeners.forEach {
                                    it.onFloodFilled()
                                }
                            } else if (this@GameScreen.bombEnabled) {
                                val tiles = world.tiles
                                val fill = FloodFill()
                                val cells = ArrayList<Tile>()
                                val startX = it.column
                                val startY = it.row
                                val width = world.width
                                val height = world.height
                                val output: (Int, Int, Int) -> Unit = { px, py, step ->
                                    tiles[py * world.width + px]?.takeIf { !it.complete }?.let { tile ->
                                        tile.timer = step.toFloat()
                                        cells.add(tile)
                                    }
                                }
                                fill.generation = 0
                                // Unlike region fill, there is no check on the start tile here: every
                                // tile in the rings is output unless it is already complete.
                                if (width > 0 && height > 0) {
                                    // Indexed [x][y], the same as the region fill's visited array.
                                    val visited = Array(width) { Array(height) { false } }
                                    visited[startX][startY] = true
                                    output(startX, startY, fill.generation)
                                    // seed the queue with the four direct neighbours
                                    val neighbours = ArrayList<FloodFill.Cell>()
                                    // Each of the four direct neighbours is checked with
                                    // isBlocked, which also gets visited and the board size. Only
                                    // the open ones seed the queue.
                                    val left = startX - 1
                                    if (!fill.isBlocked(left, startY, visited, width, height)) {
                                        neighbours.add(FloodFill.Cell(left, startY))
                                    }
                                    val right = startX + 1
                                    if (!fill.isBlocked(right, startY, visited, width, height)) {
                                        neighbours.add(FloodFill.Cell(right, startY))
                                    }
                                    val up = startY - 1
                                    if (!fill.isBlocked(startX, up, visited, width, height)) {
                                        neighbours.add(FloodFill.Cell(startX, up))
                                    }
                                    val down = startY + 1
                                    if (!fill.isBlocked(startX, down, visited, width, height)) {
                                        neighbours.add(FloodFill.Cell(startX, down))
                                    }
                                    fill.pending.addAll(neighbours)
                                    fill.fill(fill.pending, visited, width, height, 9, output)
                                }

                                delayUpdateSystem.active = true

                                notifyCellsChanged(cells)

                                context.boardListeners.listeners.forEach {
                                    it.onBombFilled()
                                }
                            } else if (this@GameScreen.magicWandEnabled) {
                                // Covers every hidden tile of that colour anywhere on the board.
                                // All of them get timer 0, the same value the fill start gets.
                                val cells = world.tiles
                                    .mapNotNull { cell ->
                                        if (cell != null && cell.color == it.color && !cell.complete) {
                                            cell.timer = 0f
                                            cell
                                        } else {
                                            null
                                        }
                                    }
                                delayUpdateSystem.active = true
                                notifyCellsChanged(cells)
                                // Here the listener calls are launched as a coroutine on KtxAsync
                                // instead of being made directly, as the fill modes make them.
                                KtxAsync.launch {
                                    context.boardListeners.listeners.forEach {
                                        // This is the same value 1 that applyZoom reports for
                                        // scales above 1.
                                        it.onScaleChanged(1f)
                                    }
                                }
                            } else {
                                // Only locked tiles react. The effect uses the press coordinates
                                // as given by PointerGesture.
                                if(it.locked) {
                                    it.queued = false
                                    it.expired = true
                                    // notifyCellChanged unlocks the tile, so a second tap on it
                                    // does nothing.
                                    notifyCellChanged(it)
                                    spawnParticleEffect(it.color, x, y)
                                }
                            }
                        }
                    }
                    override fun onDoubleTap(x: Float, y: Float) {
                        // 0.75 matches the lower bound of the blend band in applyZoom.
                        cameraAnimatorSystem.setTargetPosition(x, y)
                        cameraAnimatorSystem.setTargetZoom(0.75f)
                    }
                }))
    }

    override fun hide() {
        context.controlListeners.remove(this)
        world.reset()

    }

    override fun pause() {
        if (world.picturePath != "") {
            // The render happens on the calling thread; only the emit is launched.
            val grid = BitmapRenderer().render(world)
            KtxAsync.launch {
                context.eventSender.emit(OnSnapshotReady(grid))
            }
        }
    }

    override fun resize(width: Int, height: Int) {
        // When no OverlayRenderer is registered, resize changes nothing.
        val overlayRenderer =
            world.getSystem(OverlayRenderer::class)
        if (overlayRenderer != null) {
            // false leaves the camera where it is rather than centring it on the new world size.
            overlayRenderer.cameraComponent.viewport.update(width, height, false)
            // viewBounds takes the viewport's world size and is centred on the origin, which is
            // also where the tile grid is centred.
            overlayRenderer.viewBounds.width = overlayRenderer.cameraComponent.viewport.worldWidth
            overlayRenderer.viewBounds.height = overlayRenderer.cameraComponent.viewport.worldHeight
            overlayRenderer.viewBounds.setCenter(Vector2.Zero)
        }
    }

    override fun onColorCleared() {
        // postRunnable defers the work to the rendering thread at the next frame, so callbacks
        // from other threads do not touch engine state directly.
        Gdx.app.postRunnable(object : Runnable {
            override fun run() = onColorClearedInternal()
        })
    }

    private fun onColorClearedInternal(){
        ClearSelectionTask(this).run()
    }

    override fun onBombActivated(activated: Boolean) {
        bombEnabled = activated
        return
    }

    /**
     * Reveals and unlocks every tile first, then sends them to listeners as one batch. index is
     * row-major, matching the tiles layout.
     */
    private fun notifyCellsChanged(cells: List<Tile>) {

        // Sized to the input list. For example, with width 8, the tile at column 4, row 1 gets
        // index 12.
        val list = ArrayList<ColoredCell>(cells.size)
        cells.forEach {
            val column = it.column
            val row = it.row
            val index = column + (row * world.width)
            it.complete = true
            it.locked = false
            list.add(
                ColoredCell(world.picturePath, column, row, it.color, index)
            )
        }

        context.boardListeners.listeners.forEach {
            it.onCellsChanged(list)
        }
    }

    /**
     * Same state change as notifyCellsChanged, but reported for a single tile.
     */
    private fun notifyCellChanged(cell: Tile) {
        // The tile is changed before any listener is called, and each listener gets its own new
        // ColoredCell.
        cell.complete = true
        cell.locked = false
        val column = cell.column
        val row = cell.row
        val index = column + (row * world.width)

        context.boardListeners.listeners.forEach {
            it.onCellChanged(
                ColoredCell(world.picturePath, column, row, cell.color, index)
            )
        }
    }

    /**
     * Created in show. A call to spawnParticleEffect before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var particleEffectPool: ParticleEffectPool

    private fun spawnParticleEffect(
        color: Color, x: Float, y: Float
    ) {
        // obtain may hand back a used effect, so tint and position are overwritten every time.
        val effect = particleEffectPool.obtain()
        // Only the first emitter's first colour entry is retinted (r, g, b at indices 0 to 2).
        // Every emitter is moved.
        val colors = effect.emitters.first().tint.colors
        // For example, a colour of (1, 0.5, 0, 1) writes 1, 0.5 and 0 into those three slots.
        // Alpha is never copied.
        colors[0] = color.r
        colors[1] = color.g
        colors[2] = color.b
        repeat(effect.emitters.size) {
            effect.emitters[it].setPosition(x, y)
        }
        effect.start()
        // The effect is handed to world.effects, and this method keeps no reference to it.
        world.effects.add(effect)
    }

    override fun onHintRequested(color: Color) {
        Gdx.app.postRunnable(object : Runnable {
            override fun run() = onHintRequestedInternal()
        })
    }

    private fun onHintRequestedInternal(){
        FloodFillTask(this).run()

    }

    override fun onBucketActivated(activated: Boolean) {
       bucketEnabled = activated
    }

    override fun onColorSelected(color: Color) {
        Gdx.app.postRunnable(object : Runnable {
            // color is captured by the runnable and passed on when it runs on the rendering
            // thread.
            override fun run() = onColorSelectedInternal(color)
        })
    }

    private fun onColorSelectedInternal(color: Color) {
        ApplyColorTask(this, color).run()
    }

    /**
     * Overlays show whenever scale is below 1. Exactly 1 falls in the blend band, not the first
     * branch.
     */
    private fun applyZoom(screen: GameScreen, scale: Float) {
        // For example, at scale 0.9 all four overlays turn on, and at 1 or above they all turn
        // off.
        val isZooming = scale < 1f
        screen.world.settings.drawBorders = isZooming
        screen.world.settings.drawSelections = isZooming
        screen.world.settings.drawNumbers = isZooming
        screen.world.settings.drawParticles = isZooming
        when {
            scale > 1f -> {
                // Zoomed out past 1, for example at 1.3, grayscale alpha is 1, border alpha is 0
                // and listeners get 1. This branch does not set number alpha, so it keeps its last
                // value.
                screen.world.settings.grayscaleAlpha = 1f
                screen.world.settings.borderAlpha = 0f
                screen.context.boardListeners.listeners.forEach {
                    it.onScaleChanged(1f)
                }
            }

            // Grayscale and border alpha cross-fade across this band. The engine receives the
            // complement of the blend as the number alpha.
            scale in 0.75f..1f -> {
                screen.zoomRangeMapper.inputRange.set(0.75f, 1f)
                screen.zoomRangeMapper.outputRange.set(0f, 1f)
                val blendValue = screen.zoomRangeMapper.mapValue(scale)
                screen.world.settings.grayscaleAlpha = blendValue
                screen.world.settings.borderAlpha = 1 - blendValue
                screen.context.boardListeners.listeners.forEach {
                    it.onScaleChanged(blendValue)
                }
                screen.world.setNumberAlpha(1f - blendValue)
            }

            scale < 0.75f -> {
                // Zoomed in below the band, for example at 0.5, grayscale is 0, borders are fully
                // shown, numbers are fully opaque and listeners get 0.
                screen.world.settings.grayscaleAlpha = 0f
                screen.world.settings.borderAlpha = 1f
                screen.world.setNumberAlpha(1f)
                screen.context.boardListeners.listeners.forEach {
                    it.onScaleChanged(0f)
                }
            }
        }

        // Both ranges are set again because the blend branch above reuses the same mapper with
        // different ranges.
        screen.zoomRangeMapper.inputRange.set(
            screen.zoomGestureDetector.minZoom,
            screen.zoomGestureDetector.maxZoom
        )
        screen.zoomRangeMapper.outputRange.set(0.5f, 1f)
        val mapValue = screen.zoomRangeMapper.mapValue(scale)
        screen.delayUpdateSystem.timeScale = mapValue
        // The delay is scaled between half and all of baseDecayRate, depending on where scale sits in
        // the pinch zoom limits.
        screen.delayUpdateSystem.decayRate = screen.delayUpdateSystem.baseDecayRate * mapValue
    }
}
