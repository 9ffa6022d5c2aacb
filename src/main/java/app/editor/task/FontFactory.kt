/*
 * Builds a new GlyphLayout of the stored text in the screen's font on every call.
 */
package app.editor.task

import com.badlogic.gdx.graphics.g2d.GlyphLayout

private
class FontFactory(private val screen: GameScreen, private val text: String) : () -> GlyphLayout {
    override
    operator fun invoke(): GlyphLayout {
        return GlyphLayout(screen.fontComponent.font, text)
    }
}
