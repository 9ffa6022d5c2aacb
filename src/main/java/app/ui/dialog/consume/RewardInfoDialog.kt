/*
 * Shows a reward popup with an item image, the amount as the title and a radial background that
 * spins without end. Callers build it through newInstance, which puts the item and amount into the
 * fragment arguments. onCreate reads them back so they are still there when the framework
 * recreates the fragment, and onViewCreated then renders them. Back presses and outside taps
 * cannot close it, and the action button passes the fragment itself to ConsumeClickListener.
 */
package app.ui.dialog.consume

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import app.databinding.DialogFragmentRewardInfoBinding
import app.data.consumables.ConsumableType
import app.ui.dialog.CallbackDialogFragment
import com.soldalio.colorbynumber.R
import common.resources.ConsumableResources
import org.koin.androidx.viewmodel.ext.android.viewModel

class RewardInfoDialog : CallbackDialogFragment() {

    companion object {

        /**
         * Values go into arguments rather than a constructor because the framework recreates
         * fragments with the no-argument constructor, and the keys must match those read in
         * onCreate.
         */
        fun newInstance(item: ConsumableType, amount: Int): RewardInfoDialog {
            val fragment = RewardInfoDialog()
            val args = Bundle()
            args.putSerializable("key_item", item)
            args.putInt("key_amount", amount)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: DialogFragmentRewardInfoBinding
    lateinit var item: ConsumableType
    /**
     * -1 is the fallback for getInt, so a dialog built without newInstance would show "-1" as its
     * title.
     */
    @JvmField var amount = -1
    @JvmField val viewModel: Lazy<RewardInfoViewModel> = viewModel()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // A transparent window background hides the default dialog frame, so only the layout's
            // own shapes show.
            window?.run { setBackgroundDrawableResource(android.R.color.transparent) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        // The cast throws if the item argument is absent, so this dialog must be built with
        // newInstance.
        item = requireArguments().getSerializable("key_item") as ConsumableType
        amount = requireArguments().getInt("key_amount", amount)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the DialogFragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_fragment_reward_info, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.titleText.text = amount.toString()
        binding.imageView.setImageResource(ConsumableResources.imageRes(item))

        // Spin the radial background endlessly
        ObjectAnimator.ofFloat(binding.radialView, "rotation", 0f, 360f).apply {
            // Each turn takes 8000 ms, which is 45 degrees per second. The linear, restarting
            // motion hides the jump from 360 back to 0, since the two look the same.
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = LinearInterpolator()
            duration = 8000
            start()
        }

        binding.actionButton.setOnClickListener(ConsumeClickListener(this))
    }
}
