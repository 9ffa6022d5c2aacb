package app.game.host

import app.editor.action.EditorAction
import app.game.host.events.BoardListenerSet.BoardListener
import app.game.host.events.CameraListenerSet.CameraListener
import app.game.host.listeners.ListenerRegistry
import app.game.host.listeners.ListenerSource
import com.badlogic.gdx.InputProcessor as j_2
import com.badlogic.gdx.assets.AssetManager
import kotlinx.coroutines.flow.Flow as x
import kotlinx.coroutines.flow.FlowCollector as s_2

interface GameHost {
    val assets: AssetManager

    val eventReceiver: x<EditorAction>
    val eventSender: s_2<EditorAction>

    /**
     * Board listeners can only be read through this interface, while camera listeners can only be
     * added or removed.
     */
    val boardListeners: ListenerSource<BoardListener>
    val cameraListeners: ListenerRegistry<CameraListener>

    fun addInputProcessor(processor: j_2)
}
