/*
 * Shows a premium offer popup and rebuilds the trial button label from the monthly subscription
 * details that PremiumDialogViewModel publishes. The premium view model is scoped to this dialog,
 * while the billing one is shared through Koin with the host activity, and both are created lazily
 * on first access. While the view is at least STARTED, the class collects the subscription flow,
 * skips null details and sets a two-line label. The close and start-trial buttons get listeners
 * that hold this fragment, and learn-more uses one shared instance.
 */
package app.ui.dialog.premium

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.inSpans
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.billing.BillingViewModel
import app.core.TypefaceSpan
import app.databinding.PremiumDialogBinding
import app.ui.dialog.CallbackDialogFragment
import app.ui.dialog.purchase.PremiumDialogViewModel
import com.soldalio.colorbynumber.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PremiumPopUpDialogFragment : CallbackDialogFragment() {

    @JvmField internal val premiumViewModel: Lazy<PremiumDialogViewModel> = viewModel()
    @JvmField val billingViewModel: Lazy<BillingViewModel> = sharedViewModel()
    private lateinit var binding: PremiumDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The animation style is set on the window before it is shown, so entry and exit use
            // DialogAnimation.
            window?.attributes?.windowAnimations = R.style.DialogAnimation
            window?.run { setBackgroundDrawableResource(android.R.color.transparent) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_fragment_premium, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts again each time the view reaches STARTED and is cancelled on STOP,
            // so a stopped view is never updated.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                premiumViewModel.value.monthlySubscription.collect { details ->
                    if (details == null) {
                        // Null details leave the button with the text from the layout.
                        return@collect
                    }
                    // The !! throws if the font cannot be loaded.
                    val typeface = ResourcesCompat.getFont(requireContext(), R.font.roboto_regular)!!

                    // With a price of 4.99, the label reads "START FREE TRIAL" and then "then
                    // 4.99/month" on a second line.
                    val ssb = SpannableStringBuilder("START FREE TRIAL")
                    val sizeSpan = RelativeSizeSpan(0.75F)
                    // The price line under the title is smaller and uses the regular font
                    ssb.inSpans(sizeSpan) {
                        inSpans(TypefaceSpan(typeface)) {
                            append("\nthen ${details.price}/month")
                        }
                    }

                    binding.startTrialButton.text = ssb
                }
            }
        }

        binding.closeButton.setOnClickListener(DismissClickListener(this))
        binding.learnMoreButton.setOnClickListener(PremiumClickListener.instance)
        binding.startTrialButton.setOnClickListener(ConfirmClickListener(this))
    }
}
