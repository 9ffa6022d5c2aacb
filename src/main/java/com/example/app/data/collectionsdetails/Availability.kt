/*
 * Gson-mapped availability: a pattern string plus an array of Interval values. Equality and
 * hashing are overridden so two instances with equal intervals match, which the generated
 * array-reference defaults would not do.
 */
package com.example.app.data.collectionsdetails

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Availability(
    @SerializedName("pattern") val pattern: String,
    @SerializedName("intervals") val intervals: Array<Interval>
) {
    // Intervals are compared and hashed by content, not by array reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The safe call makes a null argument unequal; any other type is also rejected here.
        if (javaClass != other?.javaClass) return false

        other as Availability

        if (pattern != other.pattern) return false
        if (!intervals.contentEquals(other.intervals)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pattern.hashCode()
        // Uses the usual 31-multiplier mix, so objects that are equal under equals also get equal
        // hash codes.
        result = 31 * result + intervals.contentHashCode()
        return result
    }
}
