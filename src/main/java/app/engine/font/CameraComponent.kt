/*
 * Pairs one orthographic camera with an ExtendViewport. The viewport keeps at least 1024 by 1024
 * world units visible and extends one axis to fit the screen.
 */
package app.engine.font

import com.badlogic.gdx.graphics.OrthographicCamera
import com.badlogic.gdx.utils.viewport.ExtendViewport
import com.badlogic.gdx.utils.viewport.Viewport

class CameraComponent {
    @JvmField val camera = OrthographicCamera()
    /**
     * Fixed 1024 by 1024 size, built over camera.
     */
    val viewport: Viewport = ExtendViewport(1024f, 1024f, camera)
}
