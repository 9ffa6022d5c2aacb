/*
 * Gives access to a BackStackManager instance through a single getter.
 */
package app.navigation

import app.nav.fragment.BackStackManager

interface ScreenProvider {
    fun getScreen(): BackStackManager
}
