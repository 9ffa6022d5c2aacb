package app.ui.base

import android.view.View

/** The name some screens use for [RootViewProvider.rootView]. */
val RootViewProvider.rootView2: View?
    get() = rootView

/** The function form of [rootView2]. */
@JvmName("rootView2Of")
fun RootViewProvider.getRootView2(): View? = rootView
