/*
 * Depth-first search for a tagged fragment. The given manager is asked first, then each added
 * fragment's child manager in list order, recursively. When tags repeat, the first match wins.
 */
package app.nav.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.navigation.FragmentFinder

/**
 * Finds a live fragment by its tag in the activity's fragment manager or in any child manager
 * below it; null when no such fragment is added.
 */
class FragmentProvider(val fragmentManager: FragmentManager) : FragmentFinder {

    override fun findFragment(tag: String): Fragment? = find(fragmentManager, tag)

    private fun find(fm: FragmentManager, tag: String): Fragment? {
        fm.findFragmentByTag(tag)?.let { return it }
        for (fragment in fm.fragments) {
            if (!fragment.isAdded) continue
            find(fragment.childFragmentManager, tag)?.let { return it }
        }
        return null
    }
}
