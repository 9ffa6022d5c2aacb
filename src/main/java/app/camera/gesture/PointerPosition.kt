/*
 * Abstract line-pixel callback that also stores a pointer position.
 */
package app.camera.gesture

import app.coloring.render.line.LineAlgorithm

abstract class PointerPosition : LineAlgorithm.PixelCallback {
    var pointerX = 0f; var pointerY = 0f
}
