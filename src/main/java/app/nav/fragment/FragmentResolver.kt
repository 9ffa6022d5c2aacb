/*
 * Looks up the fragment by tag and uses it directly as the check factory, or takes a tab
 * provider's tab; any other result yields null.
 */
package app.nav.fragment

import app.navigation.CheckFactory
import app.navigation.CheckFactoryProvider
import app.navigation.FragmentFinder
import app.navigation.TabProvider

class FragmentResolver(val fragmentProvider: FragmentFinder) : CheckFactoryProvider {

	override fun createCheckFactory(tag: String): CheckFactory? {
		val screen = fragmentProvider.findFragment(tag)

		// The CheckFactory case is tested first, so a fragment that is both returns itself.
		return when (screen) {
			is CheckFactory -> {
				screen
			}

			is TabProvider -> {
				screen.getTab()
			}

			else -> {
				null
			}
		}
	}
}
