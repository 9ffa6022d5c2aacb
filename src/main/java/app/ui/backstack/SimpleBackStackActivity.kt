package app.ui.backstack

import android.annotation.SuppressLint
import com.badlogic.gdx.backends.android.AndroidFragmentApplication

/**
 * Adds the AndroidFragmentApplication.Callbacks interface to BackStackActivity; exit does nothing.
 */
@SuppressLint("Registered")
open class SimpleBackStackActivity : BackStackActivity(),
    AndroidFragmentApplication.Callbacks {

    override fun exit() {
    }
}
