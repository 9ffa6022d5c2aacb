/*
 * Builds the full-screen Premium dialog: it shows the monthly subscription offer on a buy button,
 * or a content area once the user counts as purchased, and closes when the toolbar's navigation
 * control is used. The layout and a toolbar placed in its footer are inflated in onCreateView, and
 * onViewCreated then wires them to two flows from PremiumDialogViewModel. Both flows are collected
 * only while the view is at least STARTED. The toolbar listener is likewise registered in onStart
 * and removed in onStop.
 */
package app.ui.dialog.purchase

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.color
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.billing.BillingViewModel
import app.core.TypefaceSpan
import app.databinding.DialogFragmentLearnMoreBinding
import app.ui.dialog.CallbackDialogFragment
import app.ui.toolbar.ToolbarView
import app.ui.toolbar.ToolbarViewImpl
import com.soldalio.colorbynumber.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PremiumDialogFragment : CallbackDialogFragment(), ToolbarView.NavigationListener {

    /**
     * The Koin viewModel() delegate scopes this model to the fragment, while sharedViewModel()
     * returns the billing model owned by the host activity; both are read through .value.
     */
    @JvmField internal val viewModel: Lazy<PremiumDialogViewModel> = viewModel()
    @JvmField val billingViewModel: Lazy<BillingViewModel> = sharedViewModel()

    private lateinit var binding: DialogFragmentLearnMoreBinding
    private lateinit var toolbarView: ToolbarView

    /**
     * Toolbar navigation closes the whole dialog.
     */
    override fun onNavigate() {
        dismiss()
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super
            .onCreateDialog(savedInstanceState)
            .apply {
                // The window can be null, so without it the custom enter and exit animation is
                // simply not applied.
                window?.attributes?.windowAnimations = R.style.DialogAnimation
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style has to be set before super.onCreate, because the dialog and its theme are
        // built from it afterwards.
        setStyle(STYLE_NORMAL, R.style.GdxTheme)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false stops the root from being attached to the container here; the dialog
        // framework adds the returned view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_fragment_learn_more,
            container,
            false
        )
        // The toolbar is inflated against footerFrame for its layout params, but it only shows up
        // there once addView attaches it below.
        toolbarView = ToolbarViewImpl(inflater, binding.footerFrame)
        toolbarView.setTitle("Premium")
        binding.footerFrame.addView(toolbarView.rootView)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Paired with the removal in onStop, so navigation events reach this fragment only while
        // it is started.
        toolbarView.addListener(this)
    }

    override fun onStop() {
        super.onStop()
        toolbarView.removeListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the view falls below STARTED and
            // restarts it when the view returns to STARTED, so binding is never touched after the
            // view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.value.monthlySubscription.collect { subscription ->
                    subscription?.apply {
                        // getFont can return null, and the !! makes a missing font crash here.
                        val font = ResourcesCompat.getFont(requireContext(), R.font.roboto_regular)!!

                        val ssb = SpannableStringBuilder("START FREE TRIAL")

                        val bigStart = ssb.length
                        // The start argument is read before append runs. "START FREE TRIAL" is 16
                        // characters, so the span runs from 16 to the end of "\nthen
                        // <price>/month".
                        ssb.setSpan(
                            TypefaceSpan(font),
                            ssb.length,
                            ssb.append("\nthen ${price}/month").length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        // It covers the same range as the typeface span, so only the price line is
                        // drawn at 75% size.
                        ssb.setSpan(
                            RelativeSizeSpan(0.75f),
                            bigStart,
                            ssb.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        binding.buyButton.text = ssb
                    }
                }
            }

        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.value.purchased.collect { purchased ->
                    if (purchased) {
                        binding.buyButton.isGone = true
                        binding.contentLayout.isVisible = true
                    } else {
                        binding.buyButton.isVisible = true
                        binding.contentLayout.isGone = true
                    }
                }
            }
        }
        // The check marks are colored spans and the text after them keeps the default color.
        binding.titleView.text = SpannableStringBuilder().run {
            color(Color.parseColor("#63fe5b")) { append("\u2714") }
            append("  unlocked all pictures\n")
            color(Color.parseColor("#63fe5b")) { append("\u2714") }
            append("  unlock all hardness!\n")
            color(Color.parseColor("#63fe5b")) { append("\u2714") }
            append("  removed Ads!\n")

            this
        }

        binding.buyButton.setOnClickListener(BuyClickListener(this))
    }
}
