package app.game.screen

import app.editor.action.EditorAction
import app.game.host.GameHost
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.InputMultiplexer as i_2
import com.badlogic.gdx.InputProcessor as j_2
import com.badlogic.gdx.backends.android.AndroidInput
import kotlinx.coroutines.flow.Flow as x
import kotlinx.coroutines.flow.FlowCollector as s_2
import ktx.app.KtxGame
import ktx.async.MainDispatcher

abstract class AbstractGameScreen(
    eventReceiveChannel: x<EditorAction>,
    eventSendChannel: s_2<EditorAction>
) : KtxGame<AbstractUpdater>(), GameHost {

    override val eventReceiver = eventReceiveChannel

    override val eventSender = eventSendChannel

    /**
     * Set in h(); calling addInputProcessor before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var inputMultiplexer: i_2

    override fun create() {
        super.create()

        // The field is stored first, then the multiplexer is assigned while holding the input
        // object's lock.
        i_2().also {
            inputMultiplexer = it
            val input = Gdx.input as AndroidInput
            synchronized(input) {
                input.inputProcessor = it
            }
        }

        // Remember the current thread as the main thread.
        MainDispatcher.mainThread = Thread.currentThread()
    }

    override fun addInputProcessor(processor: j_2) {
        inputMultiplexer.addProcessor(processor)
    }
}
