/*
 * A plain holder with defaults of 0; ZERO is a single instance shared through the companion.
 */
package geometry

/**
 * A mutable 2D point (or offset) in pixels.
 */
class Point(var x: Float = 0f, var y: Float = 0f) {
    companion object {
        val ZERO = Point()
    }
}
