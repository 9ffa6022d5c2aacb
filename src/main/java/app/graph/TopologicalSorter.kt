package app.graph

import java.util.Stack

/**
 * Nodes are the indices 0 until nodeCount, and adjacency[i] lists the targets of the edges leaving
 * node i.
 */
class TopologicalSorter(var nodeCount: Int = 0) {
    var adjacency: Array<MutableList<Int>> = Array(nodeCount) { ArrayList<Int>() }

    /**
     * Depth-first visit that pushes src only after every node reachable from it, so nodes reached
     * later sit lower on the stack.
     */
    fun visit(src: Int, visited : BooleanArray, result: Stack<Int>) {
        visited[src]= true
        for (element in adjacency[src]) {
            if (!visited[element]){
                visit(element, visited, result)
            }else{
                // visited but not finished yet: the edge closes a cycle
                if (!result.contains(element))
                    throw Exception("cycled")
            }
        }
        result.push(src)
    }

    fun resize(newSize: Int) {
        if (adjacency.size != newSize) {
            nodeCount = newSize
            // Building a new array drops all edges, just as the clear below does when the size is
            // unchanged.
            adjacency = Array(newSize) { ArrayList<Int>() }
        } else {
            for (element in adjacency) {
                element.clear()
            }
        }
    }

    fun topologicalOrder(): Stack<Int> {
        val visited = BooleanArray(nodeCount)
        val result = Stack<Int>()
        for (src in 0 until nodeCount) {
            val wasVisited = visited[src]
            println ("$src=$wasVisited")
            if (!visited[src])
                visit(src, visited, result)
        }
        // Popping gives the order: with edges 0→1 and 1→2, the pushes run 2, 1, 0, so 0 is on top.
        return result
    }
}
