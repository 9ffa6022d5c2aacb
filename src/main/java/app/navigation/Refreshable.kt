/*
 * Contract for objects that can be asked to refresh themselves.
 */
package app.navigation

interface Refreshable {
    fun refresh()
}
