/*
 * Mutable switches for each render layer, plus grayscale and border alpha levels.
 */
package app.engine.systems

data class RenderSystemConfiguration(
  var drawSelections: Boolean = false,
  var drawBorders: Boolean = false,
  var drawColors: Boolean = true,
  var drawNumbers: Boolean = false,
  var drawParticles: Boolean = false,

  var grayscaleAlpha: Float = 1f,
  var borderAlpha: Float = 0f
)
