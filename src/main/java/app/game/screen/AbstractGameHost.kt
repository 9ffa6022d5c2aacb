/*
 * Base libGDX host that carries the editor action flows and funnels all input through one
 * multiplexer. create() builds the multiplexer, installs it as the Android input processor and
 * records the render thread for ktx's MainDispatcher. Subclasses must call super.create() before
 * adding processors.
 */
package app.game.screen

import app.editor.action.EditorAction
import app.game.host.GameHost
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.InputMultiplexer
import com.badlogic.gdx.InputProcessor
import com.badlogic.gdx.backends.android.AndroidInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ktx.app.KtxGame
import ktx.async.MainDispatcher

abstract class AbstractGameHost(
    eventReceiveChannel: Flow<EditorAction>,
    eventSendChannel: FlowCollector<EditorAction>
) : KtxGame<AbstractUpdater>(), GameHost {

    override val eventReceiver = eventReceiveChannel

    override val eventSender = eventSendChannel

    /**
     * Set in create(); calling addInputProcessor before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var inputMultiplexer: InputMultiplexer

    override fun create() {
        super.create()

        // The field is stored first, then the multiplexer is assigned while holding the input
        // object's lock.
        InputMultiplexer().also {
            inputMultiplexer = it
            // The cast assumes the Android backend; any other Gdx.input type throws
            // ClassCastException.
            val input = Gdx.input as AndroidInput
            synchronized(input) {
                input.inputProcessor = it
            }
        }

        // Remember the current thread as the main thread.
        MainDispatcher.mainThread = Thread.currentThread()
    }

    /**
     * The multiplexer asks processors in the order they were added; a later one sees an event only
     * if the earlier ones did not handle it.
     */
    override fun addInputProcessor(processor: InputProcessor) {
        inputMultiplexer.addProcessor(processor)
    }
}
