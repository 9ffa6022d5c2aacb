package app.camera.gesture

import app.coloring.render.line.LineAlgorithm

abstract class PointerPosition : LineAlgorithm.PixelCallback {
    /**
     * Both coordinates start at zero and are mutable by any holder.
     */
    var x = 0f; var y = 0f
    var pointerX by this::x
    var pointerY by this::y
}
