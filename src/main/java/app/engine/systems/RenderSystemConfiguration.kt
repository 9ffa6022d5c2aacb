package app.engine.systems

/**
 * The defaults draw only tile colors, with the stage at full grayscale alpha and borders at zero
 * alpha.
 */
data class RenderSystemConfiguration(
  var drawSelections: Boolean = false,
  var drawBorders: Boolean = false,
  var drawColors: Boolean = true,
  var drawNumbers: Boolean = false,
  var drawParticles: Boolean = false,

  var grayscaleAlpha: Float = 1f,
  var borderAlpha: Float = 0f
) {
  /** The names the screen's zoom uses: borders, selections, numbers and particles show when zoomed in. */
  var outlineVisible by this::drawBorders
  var shadeVisible by this::drawSelections
  var gridVisible by this::drawNumbers
  var previewVisible by this::drawParticles

  /** Zoomed out the grey preview shows (labelAlpha); zoomed in the borders and selections (previewAlpha). */
  var labelAlpha by this::grayscaleAlpha
  var previewAlpha by this::borderAlpha
}
