package app.coloring.render

class RangeMapper {
    val from = Range(0f, 1f)
    val to = Range(0f, 1f)
    val inputRange get() = from
    val outputRange get() = to

    fun mapValue(value: Float): Float {
        return (value - from.min) * to.span / from.span + to.min
    }

    data class Range(var min: Float, var max: Float) {
        /**
         * span is recomputed only in set; assigning min or max directly leaves it stale.
         */
        var span = max - min
        operator fun set(min: Float, max: Float) {
            this.min = min
            this.max = max
            span = max - min
        }
    }
}
