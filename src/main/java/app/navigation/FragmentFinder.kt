/*
 * Tag lookup that FragmentProvider implements by searching fragment managers.
 */
package app.navigation

import androidx.fragment.app.Fragment

/**
 * Finds the Fragment with a tag; handling of unknown tags is left to implementers.
 */
interface FragmentFinder {
    fun findFragment(tag: String): Fragment?
}
