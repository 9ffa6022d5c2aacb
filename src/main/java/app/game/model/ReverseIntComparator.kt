package app.game.model

import i.a.f.a.a_2

class ReverseIntComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Elements of any other type make these casts throw ClassCastException.
        o1 as k.e<Int, *>
        o2 as k.e<Int, *>
        return a_2.G(o2.q, o1.q)
    }
}
