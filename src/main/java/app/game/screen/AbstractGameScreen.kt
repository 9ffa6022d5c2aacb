package app.game.screen

import androidx.preference.R
import app.editor.action.EditorAction
import app.game.host.GameHost
import b.c.a.i_2
import b.c.a.j_2
import b.c.a.o.a.t
import l.a.c2.s_2
import l.a.c2.x
import m.b.f_2

abstract class AbstractGameScreen(
    eventReceiveChannel: x<EditorAction>,
    eventSendChannel: s_2<EditorAction>
) : m.a.b_2<AbstractUpdater>(), GameHost {

    override val eventReceiver = eventReceiveChannel

    override val eventSender = eventSendChannel

    /**
     * Set in h(); calling addInputProcessor before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var inputMultiplexer: i_2

    override fun h() {
        super.h()

        // The field is stored first, then the multiplexer is assigned while holding the input
        // object's lock.
        i_2().also {
            inputMultiplexer = it
            val input = R.string.f as t
            synchronized(input) {
                input.T = it
            }
        }

        // Remember the current thread as the main thread.
        f_2.r = Thread.currentThread()
    }

    override fun addInputProcessor(processor: j_2) {
        inputMultiplexer.i(processor)
    }
}
