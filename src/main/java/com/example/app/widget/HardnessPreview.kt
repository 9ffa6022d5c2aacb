/*
 * setAlgorithm clears every cell, runs the algorithm from (1, 2) to (8, 7) with a
 * HardnessSelectionListener built on this view, then requests a redraw. onDraw paints cells whose
 * inRange is set with fillColor and all others light grey.
 */
package com.example.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.coloring.render.line.LineAlgorithm
import app.widget.listener.HardnessSelectionListener

/**
 * Shows on a 10x10 grid the cells a brush's line algorithm covers along one sample stroke.
 */
class HardnessPreview(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    class Cell(var inRange: Boolean = false)

    class Grid(val size: Int) {
        val cells = List(size * size) { Cell() }
    }

    val grid = Grid(10)

    var fillColor: Int = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setAlgorithm(algorithm: LineAlgorithm) {
        // Clearing first keeps cells from the previous algorithm from showing.
        grid.cells.forEach { it.inRange = false }
        algorithm.draw(1, 2, 8, 7, HardnessSelectionListener(this))
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Square: as tall as it is wide.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, width)
    }

    override fun onDraw(canvas: Canvas) {
        // For example, a 300-pixel-wide view gives 30-pixel cells. Each rectangle is inset 1 pixel
        // per side, leaving a 2-pixel gap between neighbours.
        val cellSize = width / grid.size.toFloat()
        for (y in 0 until grid.size) {
            for (x in 0 until grid.size) {
                // Cells are stored row by row at y × 10 + x, so (3, 2) is cell 23.
                paint.color = if (grid.cells[y * grid.size + x].inRange) fillColor else Color.LTGRAY
                // Row 0 is the bottom row.
                val top = (grid.size - 1 - y) * cellSize
                // With 30-pixel cells, cell (0, 0) covers x 1 to 29 and y 271 to 299.
                canvas.drawRect(x * cellSize + 1, top + 1, (x + 1) * cellSize - 1, top + cellSize - 1, paint)
            }
        }
    }
}
