package app.nav.fragment

import app.navigation.CheckFactory
import app.navigation.CheckFactoryProvider
import app.navigation.FragmentFactory
import app.navigation.TabProvider

class FragmentResolver(val fragmentProvider: FragmentFactory) : CheckFactoryProvider {

	override fun createCheckFactory(tag: String): CheckFactory? {
		val screen = fragmentProvider.createFragment(tag)

		// CheckFactory is checked first, so a screen that is both is returned as is rather than
		// through getTab. Any other screen yields null.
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
