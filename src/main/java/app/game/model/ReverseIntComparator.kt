/*
 * Orders Pairs by their Int second value, largest first; elements that are not Pairs fail the
 * cast.
 */
package app.game.model

class ReverseIntComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        o1 as Pair<*, Int>
        o2 as Pair<*, Int>
        return o2.second.compareTo(o1.second)
    }
}
