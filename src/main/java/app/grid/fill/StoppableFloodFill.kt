/*
 * Searches outward from the caller's start cells ring by ring over a width-by-height grid until a
 * cell satisfies predicate. That cell is then reported through onStop, and the search ends. Cells
 * are checked in stack order, marked in the [x][y] stencil, and expanded to unblocked four-way
 * neighbours, so walls should be true in the stencil beforehand. If no reachable cell matches, the
 * fill runs out and onStop is never called.
 */
package app.grid.fill

import java.util.Stack

class StoppableFloodFill {
    @JvmField val pending = Stack<Cell>()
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

    // Stops at the first cell matching `predicate` and reports it through `onStop`.
    fun fill(stack: Stack<Cell>, stencil: Array<Array<Boolean>>, width: Int, height: Int, predicate: (Int, Int) -> Boolean, onStop: (Int, Int) -> Unit) {
        nextCells.clear()
        for (cell in stack) {
            // The predicate is checked before marking, so a start cell can match immediately.
            if (predicate(cell.x, cell.y)) {
                onStop(cell.x, cell.y)
                // Returning here leaves the stack and stencil as they are partway through the
                // ring.
                return
            }
            stencil[cell.x][cell.y] = true
            nextCells += neighbors(cell, stencil, width, height)
        }

        stack.clear()
        stack += nextCells

        // Each recursion handles one ring, so the call depth grows with the distance to the match.
        if (!stack.isEmpty()) fill(stack, stencil, width, height, predicate, onStop)
    }

    data
    class Cell(val x: Int, val y: Int)
}
