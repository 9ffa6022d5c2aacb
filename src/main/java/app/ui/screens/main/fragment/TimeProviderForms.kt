package app.ui.screens.main.fragment

import app.core.TimeProvider

/**
 * The current time in milliseconds, in the form MainFragment's play timer reads it.
 */
internal fun TimeProvider.currentTimeMillis() = now()
