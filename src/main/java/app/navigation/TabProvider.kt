/*
 * Gives access to a FragmentAdapter instance through a single getter.
 */
package app.navigation

import app.nav.fragment.FragmentAdapter

interface TabProvider {
    fun getTab(): FragmentAdapter
}
