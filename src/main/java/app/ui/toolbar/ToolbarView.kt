/*
 * Toolbar contract with a title set by resource or text, a menu with an item-click callback, and
 * NavigationListener registration.
 */
package app.ui.toolbar

import app.ui.base.ItemSetCollection

interface ToolbarView : ItemSetCollection<ToolbarView.NavigationListener> {
    interface NavigationListener {
        fun onNavigate()
    }

    fun setTitle(titleRes: Int)
    fun setTitle(title: CharSequence)
    fun inflateMenu(menuRes: Int, onMenuClick: (menuItem: Int) -> Boolean)
}
