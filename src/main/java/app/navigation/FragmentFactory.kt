package app.navigation

import androidx.fragment.app.Fragment

/**
 * Builds a Fragment for a tag; handling of unknown tags is left to implementers.
 */
interface FragmentFactory {
    fun createFragment(tag: String): Fragment?
}
