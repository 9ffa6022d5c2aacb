package geometry

/**
 * A mutable rectangle given by its left/top corner and its size, in pixels.
 */
class Bounds(var left: Float = 0f, var top: Float = 0f, var width: Float = 0f, var height: Float = 0f)
