/*
 * Keeps a last-in-first-out stack of back actions, keyed by fragment tag and action name and
 * numbered by the Counter. On back, resolver turns an entry's tag into a CheckFactory and the
 * action name into a Check. Popped entries are gone whether or not they handled the press.
 */
package app.nav.fragment

import app.navigation.CheckFactoryProvider
import app.navigation.Counter
import app.navigation.Refreshable
import java.io.Serializable
import java.util.Stack

/**
 * The activity's stack of back actions: each entry names the fragment (by tag) that registered an
 * action and the action's name. Back pops entries until one action reports it handled the press.
 */
class BackStackManager(val resolver: CheckFactoryProvider, val counter: Counter) {

    /** first = fragment tag, second = action name, third = entry id from the counter. */
    data class Entry(val first: String, val second: String, val third: Int) : Serializable

    /**
     * Entry is Serializable, so the whole stack can be stored under STATE_KEY.
     */
    val stack = Stack<Entry>()

    val listeners = mutableListOf<Refreshable>()

    fun push(tag: String, action: String) {
        // Pushing the same tag and action twice adds two entries with different ids, and remove
        // drops both.
        stack.push(Entry(tag, action, counter.count()))
    }

    /** Drops every entry of this fragment tag and action name. */
    fun remove(tag: String, action: String) {
        stack.removeAll { it.first == tag && it.second == action }
    }

    /**
     * Pops entries and runs their actions until one returns true; false when none handled it, so
     * the caller goes on with the default back handling.
     */
    fun onBackPressed(): Boolean {
        while (stack.isNotEmpty()) {
            val entry = stack.pop()
            // An entry whose tag no longer resolves is dropped without running anything, and the
            // loop moves on to the entry below.
            val factory = resolver.createCheckFactory(entry.first) ?: continue
            if (factory.createCheck(entry.second).isChecked()) return true
        }
        return false
    }

    companion object {
        const val STATE_KEY = "app.nav.fragment.BackStackManager.stack"
    }
}
