package app.ui.base

import android.view.View

interface RootViewProvider {

    /**
     * Nullable here; BaseRootView narrows it to a non-null View.
     */
    fun getRootView(): View?

}
