package app.ui.base

import android.view.View

interface RootViewProvider {

    /**
     * Nullable here; BaseRootView narrows it to a non-null View.
     */
    val rootView: View?

}

/** The function form some callers use for [RootViewProvider.rootView]. */
fun RootViewProvider.getRootView(): View? = rootView
