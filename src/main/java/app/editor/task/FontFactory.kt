package app.editor.task

import b.c.a.q.t.b_2
import b.c.a.q.t.d

private
class FontFactory(private val screen: GameScreen, private val text: String) : () -> d<b_2> {
    override
    /**
     * Reads the font on each call, so later font changes are picked up.
     */
    operator fun invoke(): d<b_2> {
        return d(screen.fontComponent.font, text)
    }
}
