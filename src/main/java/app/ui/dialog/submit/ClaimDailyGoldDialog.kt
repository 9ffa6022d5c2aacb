/*
 * Shows a dialog that the user cannot cancel, with an amount taken from the arguments over an
 * endlessly rotating ray background. onCreate reads the amount, onCreateView inflates the
 * data-bound layout, and onViewCreated writes the amount as text, starts the rotation and attaches
 * the claim button's listener. The amount is read only in onViewCreated, so it must be in the
 * arguments before the dialog is shown.
 */
package app.ui.dialog.submit

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.DialogFragmentClaimDailyGoldBinding
import com.example.app.widget.RadialGradientView
import com.soldalio.colorbynumber.R
import java.util.concurrent.TimeUnit
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The rotating rays behind the amount (roulette_wheel). */
private val DialogFragmentClaimDailyGoldBinding.gradient: RadialGradientView
  get() = rouletteWheel

class ClaimDailyGoldDialog : DialogFragment() {

  /**
   * Set in onCreateView; because it is lateinit, reading it before then throws.
   */
  lateinit var binding: DialogFragmentClaimDailyGoldBinding

  // region Overriding DialogFragment methods.
  // ----------------------------------------------------------------------------------------------

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return super.onCreateDialog(savedInstanceState).apply {
      // A transparent window background lets only the layout's own shapes show around the content.
      window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Back presses and outside touches do not dismiss the dialog.
    isCancelable = false
    // requireArguments throws if no arguments were set; a missing key keeps the default of -1.
    claimedAmount = requireArguments().getInt(KEY_AMOUNT, claimedAmount)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_claim_daily_gold, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val claimAmount = claimedAmount.toString()
    binding.amountOfItem.text = claimAmount
    // Endless slow rotation of the background gradient.
    val anim = ObjectAnimator.ofFloat(binding.gradient, "rotation", 0F, 360F).apply {
      repeatCount = ValueAnimator.INFINITE
      repeatMode = ValueAnimator.RESTART
      interpolator = LinearInterpolator()
      // One full turn takes 8000 ms, and because 0 and 360 degrees look the same, RESTART loops
      // without a visible jump.
      duration = TimeUnit.SECONDS.toMillis(8L)
    }
    anim.start()
    binding.claimButton.setOnClickListener(SubmitClickListener(this))
  }

  // endregion

  // ----------------------------------------------------------------------------------------------
  // region Properties.

  @JvmField var claimedAmount = -1

  val viewModel: ClaimDailyGoldViewModel by viewModel()

  // endregion

  companion object {
    const val KEY_AMOUNT = "key_amount"
  }
}
