/*
 * Resource lookups behind one interface: callers pass ids and get colors or strings back.
 */
package app.domain.core

/**
 * Colors and strings by resource id, and the platform's animation times in milliseconds.
 */
interface AppResources {
    fun getColor(colorId: Int): Int
    val shortAnimationMillis: Long
    val longAnimationMillis: Long
    fun getString(stringId: Int): String
}
