package app.game.host

import app.editor.action.EditorAction
import app.game.host.events.BoardListenerSet.BoardListener
import app.game.host.events.CameraListenerSet.CameraListener
import app.game.host.listeners.ListenerRegistry
import app.game.host.listeners.ListenerSource
import b.c.a.j_2
import b.c.a.m.d
import l.a.c2.s_2
import l.a.c2.x

interface GameHost {
    val camera: d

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
