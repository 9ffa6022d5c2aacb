package app.ui.backstack

import g.t.q0

/**
 * Open base over q0 that adds no members of its own.
 */
open class BackStackViewModel : q0()
