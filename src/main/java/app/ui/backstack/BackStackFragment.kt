/*
 * A plain Fragment that owns a FragmentAdapter and forwards fragment results to its host. onAttach
 * keeps the context as a FragmentResultCallback when it is one, then creates and attaches a new
 * adapter. onDetach detaches it. getTab and its aliases need a prior onAttach, because the
 * lateinit adapter is unset until then.
 */
package app.ui.backstack

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.nav.fragment.FragmentAdapter
import app.navigation.TabProvider

open class BackStackFragment : Fragment(), TabProvider {

    private var resultCallback: FragmentResultCallback? = null

    private lateinit var fragmentAdapter: FragmentAdapter

    fun forwardFragmentResult(sender: Fragment, requestCode: Int, result: Bundle?) {
        resultCallback?.onFragmentResult(sender, requestCode, result)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentResultCallback) {
            resultCallback = context
        }

        fragmentAdapter = FragmentAdapter(this)

        getTab().attach()
    }

    override fun onDetach() {
        super.onDetach()
        getTab().detach()
    }

    override fun getTab(): FragmentAdapter {
        return fragmentAdapter
    }

    /** This fragment's back actions, under the names its subclasses use. */
    val backStackProvider: FragmentAdapter
        get() = getTab()

    /**
     * Another name for getTab that returns the same adapter.
     */
    fun requireNavigationManager(): FragmentAdapter = getTab()
}
