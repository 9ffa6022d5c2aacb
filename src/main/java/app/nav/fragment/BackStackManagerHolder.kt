package app.nav.fragment

import app.navigation.ScreenProvider

open class BackStackManagerHolder : ScreenProvider {

	/**
	 * Must be assigned before getScreen, or UninitializedPropertyAccessException is thrown.
	 */
	lateinit var backStackPressedManager: BackStackManager

	override fun getScreen(): BackStackManager {
		return backStackPressedManager
	}
}
