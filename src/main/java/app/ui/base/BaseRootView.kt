package app.ui.base

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat

abstract class BaseRootView : RootViewProvider {

    /**
     * Must be set through setRootView before getRootView or rootContext is read, or access throws.
     */
    lateinit var root: View

    /**
     * Read on each access, so it follows a later setRootView.
     */
    open val rootContext: Context
        get() {
            return getRootView().context
        }

    fun setRootView(view: View) {
        this.root = view
    }

    override fun getRootView(): View = root

    // Resolves a color resource against the root view's context.
    open fun dpToPx(dp: Int): Int {
        return ContextCompat.getColor(rootContext, dp)
    }

}
