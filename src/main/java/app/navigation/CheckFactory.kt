/*
 * Contract for producing a Check from a string tag.
 */
package app.navigation

interface CheckFactory {
    fun createCheck(tag: String): Check
}
