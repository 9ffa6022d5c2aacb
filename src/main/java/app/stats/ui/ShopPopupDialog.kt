/*
 * Shows a shop popup as a dialog with an animated window and a drawable background, inflating its
 * content from a data-binding layout. Once the view exists, the three bundle LiveData streams from
 * the view model are wired to observer objects, and the close button gets its listener. The
 * binding must be set in onCreateView before onViewCreated reads it.
 */
package app.stats.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.billing.BillingViewModel
import app.databinding.BundleDialogBaseBinding
import app.ui.dialog.CallbackDialogFragment
import com.soldalio.colorbynumber.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.ui.getDrawable

class ShopPopupDialog : CallbackDialogFragment() {

    /**
     * Koin scopes shopViewModel to this fragment, while billingViewModel is shared with the host
     * activity.
     */
    val shopViewModel by viewModel<ShopPopupViewModel>()
    val billingViewModel by sharedViewModel<BillingViewModel>()
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var bindings: BundleDialogBaseBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.attributes?.windowAnimations =
            R.style.DialogAnimation
        // Rounded white background for the dialog window
        val background = requireContext().getDrawable(R.drawable.rect_corners_8dp, R.color.white)
        dialog.window?.setBackgroundDrawable(background)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindings = DataBindingUtil.inflate(
            inflater, R.layout.layout_shop_popup, container, false
        )


        return bindings.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers are bound to viewLifecycleOwner, so they detach when the dialog's view is
        // destroyed instead of piling up across view recreation.
        shopViewModel.smallBundleDetails.observe(viewLifecycleOwner, SmallBundleObserver(this))
        shopViewModel.mediumBundleDetails.observe(viewLifecycleOwner, MediumBundleObserver(this))
        shopViewModel.bigBundleDetails.observe(viewLifecycleOwner, BigBundleObserver(this))
        bindings.closeButton.setOnClickListener(CloseClickListener(this))
    }

}
