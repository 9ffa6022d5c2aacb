/*
 * CheckFactory for one fragment. Named Checks are registered here and wrapped so that they answer
 * false while the fragment is detached or the name is unknown. backStack reaches the activity's
 * BackStackManager through NavigatorHolder.
 */
package app.nav.fragment

import androidx.fragment.app.Fragment
import app.navigation.Check
import app.navigation.CheckFactory
import app.navigation.NavigatorHolder

/**
 * Per-fragment registry of named back actions. While the fragment is detached no action runs.
 */
class FragmentAdapter(val fragment: Fragment) : CheckFactory {

    private val actions = mutableMapOf<String, Check>()

    private var attached = false

    fun attach() {
        attached = true
    }

    fun detach() {
        attached = false
    }

    fun registerAction(name: String, check: Check) {
        actions[name] = check
    }

    /** The back stack of the hosting activity. */
    fun backStack(): BackStackManager =
        (fragment.requireActivity() as NavigatorHolder).getNavigator().getScreen()

    override fun createCheck(tag: String): Check {
        // The Check is looked up once here, but attached is read on every isChecked call.
        // Detaching later therefore turns an existing wrapper false, while a name registered after
        // this call is not picked up.
        val check = actions[tag]
        return object : Check {
            override fun isChecked(): Boolean = attached && check != null && check.isChecked()
        }
    }
}
