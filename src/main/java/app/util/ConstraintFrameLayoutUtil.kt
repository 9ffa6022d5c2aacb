/*
 * Two stateless layout helpers: one adds an edge to a TopologicalSorter's adjacency lists, and one
 * spreads leftover space by a bias. For example, start 10, gap 100, size 40 and bias 0.5 give 10 +
 * 60 × 0.5 = 40.
 */
package app.util

import android.view.ViewGroup
import app.graph.TopologicalSorter

/**
 * Layout helpers of ConstraintFrameLayout.
 */
object ConstraintFrameLayoutUtil {

    /**
     * Makes child [childIndex] depend on the child with id [anchorId], so the anchor comes before it
     * in the sorter's order. An id that is no direct child adds nothing.
     */
    fun addDependency(parent: ViewGroup, anchorId: Int, sorter: TopologicalSorter, childIndex: Int) {
        // indexOfChild yields -1 both for a missing id, where findViewById gives null, and for a
        // view nested deeper than one level.
        val anchorIndex = parent.indexOfChild(parent.findViewById(anchorId))
        if (anchorIndex >= 0) {
            sorter.adjacency[childIndex].add(anchorIndex)
        }
    }

    /**
     * The start of a view of [size] placed in a [gap] from [start], at [bias] (0 start, 1 end).
     */
    fun biasedPosition(gap: Float, size: Int, bias: Float, start: Float): Float =
        start + (gap - size) * bias
}
