/*
 * Exposes a BackStackManagerHolder to navigation code through one getter.
 */
package app.navigation

import app.nav.fragment.BackStackManagerHolder

interface NavigatorHolder {
    fun getNavigator(): BackStackManagerHolder
}
