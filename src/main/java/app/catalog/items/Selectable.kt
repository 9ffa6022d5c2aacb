/*
 * Marks a page that can be switched between active and inactive.
 */
package app.catalog.items

interface Selectable {
    fun setActive(active: Boolean)
}
