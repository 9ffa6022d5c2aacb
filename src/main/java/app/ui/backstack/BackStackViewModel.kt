package app.ui.backstack

import androidx.lifecycle.ViewModel

/**
 * Open base over ViewModel that adds no members of its own.
 */
open class BackStackViewModel : ViewModel()
