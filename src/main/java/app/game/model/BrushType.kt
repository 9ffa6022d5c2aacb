/*
 * Binds each brush to the line algorithm that draws its strokes; the two antialiased brushes
 * differ only in the float they pass.
 */
package app.game.model

import app.coloring.render.line.AntialiasedLine
import app.coloring.render.line.BresenhamLine
import app.coloring.render.line.LineAlgorithm
import app.coloring.render.line.SimpleLine

enum class BrushType(val behavior: LineAlgorithm) {
    H1(SimpleLine()),
    B1(AntialiasedLine(.45f)),
    B3(BresenhamLine()),
    B5(AntialiasedLine(2f))
}
