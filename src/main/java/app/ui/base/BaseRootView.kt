/*
 * Holds a late-initialized root view for subclasses, exposes it as the provider's rootView, and
 * uses that view's context to resolve colors.
 */
package app.ui.base

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat

abstract class BaseRootView : RootViewProvider {

    lateinit var root: View

    open val rootContext: Context
        get() {
            return rootView.context
        }

    /**
     * Reading root or rootContext before this or the rootView setter runs throws
     * UninitializedPropertyAccessException.
     */
    @JvmName("assignRootView")
    fun setRootView(view: View) {
        this.root = view
    }

    override var rootView: View
        get() = root
        set(value) { root = value }

    // Resolves a color resource against the root view's context.
    open fun getColor(colorRes: Int): Int {
        return ContextCompat.getColor(rootContext, colorRes)
    }

}
