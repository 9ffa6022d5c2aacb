/*
 * Spreads from the start cells in the caller's stack over a width-by-height grid, one ring of
 * four-way neighbours per recursive step, and passes each cell to fn with its ring number. The
 * stencil, indexed [x][y], is written true as cells are reached and blocks further spreading, so
 * the caller must pass one with walls already true. generation is never reset, so a reused
 * instance keeps counting up.
 */
package app.grid.fill

import java.util.Stack

class FloodFill {
    var generation = 0
    val pending = Stack<Cell>()
    val nextCells = mutableSetOf<Cell>()

    fun neighbors(cell: Cell, stencil: Array<Array<Boolean>>, width: Int, height: Int): Collection<Cell> {
        val result = mutableListOf<Cell>()
        if (!isBlocked(cell.x - 1, cell.y, stencil, width, height)) result += Cell(cell.x - 1, cell.y)
        if (!isBlocked(cell.x + 1, cell.y, stencil, width, height)) result += Cell(cell.x + 1, cell.y)
        if (!isBlocked(cell.x, cell.y - 1, stencil, width, height)) result += Cell(cell.x, cell.y - 1)
        if (!isBlocked(cell.x, cell.y + 1, stencil, width, height)) result += Cell(cell.x, cell.y + 1)
        return result
    }

    // Cells outside the grid count as blocked.
    fun isBlocked(x: Int, y: Int, stencil: Array<Array<Boolean>>, width: Int, height: Int) =
            if (x < 0 || x >= width || y < 0 || y >= height) true else stencil[x][y]

    // Spreads one ring per call until `max` generations have been reached.
    fun fill(stack: Stack<Cell>, stencil: Array<Array<Boolean>>, width: Int, height: Int, max: Int, fn: (Int, Int, Int) -> Unit) {
        // Once generation reaches max, further calls do nothing. For example, max 3 with a fresh
        // instance gives at most rings 1, 2 and 3.
        if (max > generation) {
            generation += 1

            // nextCells is a set, so a cell that borders two cells of this ring is queued once.
            nextCells.clear()
            for (cell in stack) {
                stencil[cell.x][cell.y] = true
                fn(cell.x, cell.y, generation)

                nextCells += neighbors(cell, stencil, width, height)
            }

            stack.clear()
            stack += nextCells

            // Recursion continues while the new ring is non-empty, and the max check above ends it
            // otherwise.
            if (!stack.isEmpty()) fill(stack, stencil, width, height, max, fn)
        }
    }

    data
    class Cell(val x: Int, val y: Int)
}
