package app.engine.font

import com.badlogic.gdx.graphics.OrthographicCamera
import com.badlogic.gdx.utils.viewport.ExtendViewport
import com.badlogic.gdx.utils.viewport.Viewport

class FontAtlas {
    @JvmField val glyphs = OrthographicCamera()
    /**
     * Fixed 1024 by 1024 size, built over glyphs.
     */
    val fontTexture: Viewport = ExtendViewport(1024f, 1024f, glyphs)

    /** The names the engine uses: the camera is glyphs, the viewport is fontTexture. */
    val camera get() = glyphs
    val viewport get() = fontTexture
    val screenViewport get() = fontTexture
}
