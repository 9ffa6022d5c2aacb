package app.game.host

import app.editor.action.EditorAction
import app.game.host.events.BoardListenerSet.BoardListener
import app.game.host.events.ControlListenerSet.ControlListener
import app.game.host.listeners.ListenerRegistry
import app.game.host.listeners.ListenerSource
import com.badlogic.gdx.InputProcessor
import com.badlogic.gdx.assets.AssetManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

interface GameHost {
    val assets: AssetManager

    val eventReceiver: Flow<EditorAction>
    val eventSender: FlowCollector<EditorAction>

    /**
     * Board listeners can only be read through this interface, while control listeners can only be
     * added or removed.
     */
    val boardListeners: ListenerSource<BoardListener>
    val controlListeners: ListenerRegistry<ControlListener>

    fun addInputProcessor(processor: InputProcessor)
}
