/*
 * Contract for a root view that can fire a confetti burst.
 */
package app.ui.confetti

import app.ui.base.RootViewProvider

interface ConfettiHost : RootViewProvider {
    fun launch()
}
