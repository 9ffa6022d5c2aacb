/*
 * Maps a float linearly from inputRange onto outputRange; both ranges start at 0 to 1.
 */
package app.coloring.render

class RangeMapper {
    val inputRange = Range(0f, 1f)
    val outputRange = Range(0f, 1f)

    fun mapValue(value: Float): Float {
        // Example: input 0..10 and output 100..200 map 5 to 5*100/10+100 = 150.
        return (value - inputRange.min) * outputRange.span / inputRange.span + outputRange.min
    }

    data class Range(var min: Float, var max: Float) {
        var span = max - min
        operator fun set(min: Float, max: Float) {
            this.min = min
            this.max = max
            span = max - min
        }
    }
}
