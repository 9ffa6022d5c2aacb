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

	/** The manager whose stack holds the current back entries. */
	val currentEntry: BackStackManager
		get() = backStackPressedManager
}

/** The manager of the holder, under the name the activities use. */
var BackStackManagerHolder.screen: BackStackManager
	get() = getScreen()
	set(value) {
		backStackPressedManager = value
	}
