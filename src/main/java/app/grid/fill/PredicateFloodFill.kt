/*
 * Fills outward in rings from the caller's start cells over a width-by-height grid, with no ring
 * limit. A neighbour joins the next ring only if it is inside the grid, not yet true in the [x][y]
 * stencil, and accepted by test. Every cell of a ring is marked and passed to fn before any
 * neighbours are gathered, so cells in the same ring cannot re-queue each other.
 */
package app.grid.fill

import java.util.Stack

class PredicateFloodFill {
    var generation = 0
    val pending = Stack<Cell>()
    val nextCells = mutableSetOf<Cell>()

    fun neighbors(cell: Cell, stencil: Array<Array<Boolean>>, width: Int, height: Int, test: (Int, Int) -> Boolean): Collection<Cell> {
        val result = mutableListOf<Cell>()
        if (!isBlocked(cell.x - 1, cell.y, stencil, width, height) && test(cell.x - 1, cell.y))
            result += Cell(cell.x - 1, cell.y)

        if (!isBlocked(cell.x, cell.y - 1, stencil, width, height) && test(cell.x, cell.y - 1))
            result += Cell(cell.x, cell.y - 1)

        if (!isBlocked(cell.x + 1, cell.y, stencil, width, height) && test(cell.x + 1, cell.y))
            result += Cell(cell.x + 1, cell.y)

        if (!isBlocked(cell.x, cell.y + 1, stencil, width, height) && test(cell.x, cell.y + 1))
            result += Cell(cell.x, cell.y + 1)

        return result
    }

    // Cells outside the grid count as blocked.
    fun isBlocked(x: Int, y: Int, stencil: Array<Array<Boolean>>, width: Int, height: Int) =
            if (x < 0 || x >= width || y < 0 || y >= height) true else stencil[x][y]

    // Spreads only into neighbours accepted by `test`.
    fun fill(stack: Stack<Cell>, stencil: Array<Array<Boolean>>, width: Int, height: Int, test: (Int, Int) -> Boolean, fn: (Int, Int, Int) -> Unit) {
        // The generation count carries over between calls, so a second fill on one instance starts
        // at the last count plus one.
        generation += 1

        for (index in 0 until stack.size) {
            val cell = stack[index]
            stencil[cell.x][cell.y] = true
            fn(cell.x, cell.y, generation)
        }

        // The neighbour pass runs only after the whole ring is marked, which keeps current-ring
        // cells out of nextCells.
        nextCells.clear()
        stack.forEach {
            nextCells += neighbors(it, stencil, width, height, test)
        }

        stack.clear()
        stack += nextCells

        // Recursion ends when no neighbour passes both the stencil check and test.
        if (!stack.isEmpty()) fill(stack, stencil, width, height, test, fn)
    }

    data
    class Cell(val x: Int, val y: Int)
}
