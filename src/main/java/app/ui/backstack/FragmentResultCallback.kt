/*
 * Callback for a fragment's result: its sender, request code and nullable bundle.
 */
package app.ui.backstack

import android.os.Bundle
import androidx.fragment.app.Fragment

interface FragmentResultCallback {

    fun onFragmentResult(sender: Fragment, requestCode: Int, result: Bundle?)

}
