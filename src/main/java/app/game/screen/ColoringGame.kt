/*
 * Sets up the colouring board. create() loads a particle effect, a font and a font shader
 * synchronously, then registers and shows GameScreen. Both listener sets exist from construction,
 * before the screen is created.
 */
package app.game.screen

import app.editor.action.EditorAction
import app.editor.task.GameScreen
import app.game.host.events.BoardListenerSet
import app.game.host.events.ControlListenerSet
import com.badlogic.gdx.assets.AssetManager
import com.badlogic.gdx.assets.loaders.ShaderProgramLoader
import com.badlogic.gdx.graphics.g2d.BitmapFont
import com.badlogic.gdx.graphics.g2d.ParticleEffect
import com.badlogic.gdx.graphics.glutils.ShaderProgram
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ktx.async.KtxAsync

/**
 * The colouring board as a libGDX application: loads the engine's assets, then shows the
 * [GameScreen], which collects [eventReceiver] and reports through [boardListeners] and
 * [eventSender]. The host reaches the screen through [controlListeners].
 */
class ColoringGame(
    eventReceiver: Flow<EditorAction>,
    eventSender: FlowCollector<EditorAction>
) : AbstractGameHost(eventReceiver, eventSender) {

    override val boardListeners = BoardListenerSet()
    override val controlListeners = ControlListenerSet()
    override lateinit var assets: AssetManager

    override fun create() {
        // KtxAsync is initiated first, so ktx coroutines are ready before the base class and
        // GameScreen run.
        KtxAsync.initiate()
        super.create()
        assets = AssetManager()
        assets.load("particles/effect.p", ParticleEffect::class.java)
        assets.load("fonts/roboto_32.fnt", BitmapFont::class.java)
        // The shader is stored under a path without extension; the parameter supplies the real
        // vertex and fragment file paths.
        assets.load("shaders/font/font", ShaderProgram::class.java, ShaderProgramLoader.ShaderProgramParameter().apply {
            vertexFile = "shaders/font/font.vert"
            fragmentFile = "shaders/font/font.frag"
        })
        // finishLoading blocks until all three assets are loaded, so GameScreen can take them from
        // assets at once. A file that fails to load throws here.
        assets.finishLoading()
        addScreen(GameScreen(this))
        setScreen<GameScreen>()
    }

    override fun dispose() {
        super.dispose()
        // The check skips disposal when create() never reached the assignment.
        if (::assets.isInitialized) assets.dispose()
    }
}
