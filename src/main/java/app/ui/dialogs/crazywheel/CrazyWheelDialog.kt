/*
 * Shows a roulette wheel of gold prizes whose slices are built in onCreate from the reward slots
 * and read by the wheel through three lookup objects. onCreateDialog inflates the layout, wires
 * the wheel and the close icon, starts the pulse and glow animations and observes the view model's
 * spin state. While the dialog is resumed, each stop of the wheel stores the landed index,
 * advances the spin state, shows the won amount and adds that much gold. A rewarded ad from the
 * configured unit sets the state to NEXT_SPINNING. onCreate must run before onCreateDialog,
 * because the lookups read slicesData.
 */
package app.ui.dialogs.crazywheel

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.consent2.AdUnitConfig
import app.consent2.RewardedAds
import app.data.consumables.ConsumableType
import app.data.rewards.RewardSlots
import app.databinding.DialogFragmentCrazyWheelBinding
import app.domain.core.AppResources
import app.ui.dialog.CallbackDialogFragment
import utils.ui.getDrawable as tintedDrawable
import com.google.android.gms.ads.rewarded.RewardItem
import com.soldalio.colorbynumber.R
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CrazyWheelDialog : CallbackDialogFragment() {

  lateinit var binding: DialogFragmentCrazyWheelBinding

  // region Overriding DialogFragment methods.
  // ----------------------------------------------------------------------------------------------

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val builder = AlertDialog.Builder(requireContext(), R.style.Light_Dialog)
    // Inflated without a parent because the view is handed to the AlertDialog builder below.
    binding = DataBindingUtil.inflate(
      LayoutInflater.from(requireContext()),
      R.layout.dialog_fragment_crazy_wheel,
      null,
      false
    )


    binding.also { binding ->
      binding.bindModel(viewModel)
      // Lets LiveData expressions in the layout update with the fragment's lifecycle.
      binding.lifecycleOwner = this@CrazyWheelDialog
      binding.rouletteWheel.spanSizeLookup = SpanSizeLookup(this@CrazyWheelDialog)
      binding.rouletteWheel.colorLookup = ColorLookup(this@CrazyWheelDialog)
      binding.rouletteWheel.textLookup = TextLookup(this@CrazyWheelDialog)
      binding.rouletteWheel.sliceCount = 12
    }

    builder.setView(binding.root)
    binding.also { binding ->
      binding.icon.setOnClickListener(CloseClickListener(this))
    }

    // Pulsing claim button: scaleX and scaleY run out of phase.
    val scaleXAnimator = ObjectAnimator.ofFloat(binding.claimButton, "scaleX", 1F, 1.025F, 1F).apply {
      repeatCount = ValueAnimator.INFINITE
      repeatMode = ValueAnimator.RESTART
    }

    val scaleYAnimator = ObjectAnimator.ofFloat(binding.claimButton, "scaleY", 1.025F, 1F, 1.025F).apply {
      repeatCount = ValueAnimator.INFINITE
      repeatMode = ValueAnimator.RESTART
    }
    val set = AnimatorSet()
    set.playTogether(scaleXAnimator, scaleYAnimator)
    set.interpolator = LinearInterpolator()
    // Duration and interpolator set on the AnimatorSet apply to both child animators, so one pulse
    // takes one second at constant speed.
    set.duration = TimeUnit.SECONDS.toMillis(1L)
    set.start()

    val glowAnimator = ObjectAnimator.ofFloat(binding.glow, "rotation", 0F, -360F).apply {
      repeatCount = ValueAnimator.INFINITE
      repeatMode = ValueAnimator.RESTART
      interpolator = LinearInterpolator()
      // The glow makes a counterclockwise full turn every 24 seconds, and the linear restart keeps
      // the spin looking continuous.
      duration = TimeUnit.SECONDS.toMillis(24L)
    }
    glowAnimator.start()

    // The fragment is the lifecycle owner, so state changes arrive only while it is at least
    // started.
    viewModel.spinState.observe(this@CrazyWheelDialog, WheelStateObserver(this@CrazyWheelDialog))
    return builder.create().apply {
      val backgroundDrawable = requireContext().tintedDrawable(
        R.drawable.rect_corners_8dp,
        R.color.white
      )
      // Replaces the default window background with the rect_corners_8dp drawable in white.
      window?.setBackgroundDrawable(backgroundDrawable)
    }
  }

  // endregion

  // ----------------------------------------------------------------------------------------------
  // region Properties.

  val colorResolver by inject<AppResources>()
  val adUnitConfig by inject<AdUnitConfig>()
  val rewardedAdManager by inject<RewardedAds>()
  val prizeRepository by inject<RewardSlots>()

  /**
   * Six colors, filled in onCreate; slice colors cycle through this list by index.
   */
  lateinit var rainbowPalette: List<Int>
  /**
   * Keyed by slice position; built in onCreate and read by the three lookups and by the stop
   * handler.
   */
  lateinit var slicesData: Map<Int, SliceData>

  // endregion

  // ----------------------------------------------------------------------------------------------

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    rainbowPalette = listOf(
      colorResolver.getColor(R.color.orange_500),
      colorResolver.getColor(R.color.yellow_500),
      colorResolver.getColor(R.color.green_500),
      colorResolver.getColor(R.color.blue_500),
      colorResolver.getColor(R.color.indigo_500),
      colorResolver.getColor(R.color.purple_500)
    )
    // Every sixth slice is a narrow one with the fourth reward; the others alternate
    // between the first and the second reward.
    slicesData = mutableMapOf<Int, SliceData>().apply {
      for (index in 0..12) {
        // Example: index 6 gets the fourth reward, span 1 and orange_500; index 4 gets the first
        // reward and index 7 the second, both span 2, with colors indigo_500 and yellow_500 from
        // index % 6.
        put(index, when {
          index % 6 == 0 -> {
            with(prizeRepository.getFourthReward().quantity) {
              // The text puts the quantity's digits one per line, so 150 shows as 1, 5 and 0
              // stacked vertically.
              SliceData(
                spanSize = 1,
                color = rainbowPalette[index % rainbowPalette.size],
                text = toString().toList().joinToString("\n"),
                amountOfGoldWon = this
              )
            }
          }
          index % 2 == 0 -> {
            with(prizeRepository.getFirstReward().quantity) {
              SliceData(
                spanSize = 2,
                color = rainbowPalette[index % rainbowPalette.size],
                text = toString().toList().joinToString("\n"),
                amountOfGoldWon = this
              )
            }
          }
          else -> {
            with(prizeRepository.getSecondReward().quantity) {
              SliceData(
                spanSize = 2,
                color = rainbowPalette[index % rainbowPalette.size],
                text = toString().toList().joinToString("\n"),
                amountOfGoldWon = this
              )
            }
          }
        })
      }
    }
  }

  // ----------------------------------------------------------------------------------------------

  override fun onResume() {
    super.onResume()
    // Set in onResume and cleared in onPause, so stops are handled only while the dialog is
    // resumed.
    binding.rouletteWheel.onStopSpinning = {
      viewModel.wheelIndex.value = it

      // Once the wheel has stopped, move on to the next step of the spin flow.
      if (viewModel.spinState.value == CrazyWheelViewModel.SpinState.DECELERATION) {
        viewModel.spinState.value = CrazyWheelViewModel.SpinState.GET_NEXT_SPIN
      } else if (viewModel.spinState.value == CrazyWheelViewModel.SpinState.NEXT_DECELERATION) {
        // In any other state the spin state stays unchanged, but the prize below is still shown
        // and added.
        viewModel.spinState.value = CrazyWheelViewModel.SpinState.CLAIM_PRIZE
      }
      binding.pointer.setImageResource(R.drawable.ic_coins_color)
      binding.title.text = slicesData.getValue(it).amountOfGoldWon.toString()
      with(slicesData.getValue(it).amountOfGoldWon) {
        // Gold is added on every stop, so a first spin and a following next spin each add their
        // own prize.
        viewModel.addConsumable(ConsumableType.GOLD, this)
      }
    }
    // Paired with the removal in onPause, so the shared ad manager does not hold this listener
    // while the dialog is paused.
    rewardedAdManager.addListener(rewardedAdListener)
  }

  override fun onPause() {
    super.onPause()
    binding.rouletteWheel.onStopSpinning = null
    rewardedAdManager.removeListener(rewardedAdListener)
  }

  val viewModel: CrazyWheelViewModel by viewModel()

  /**
   * Extends the empty listener base so that only the earned-reward callback is overridden.
   */
  val rewardedAdListener = object : RewardedAds.EmptyRewardedAdListener() {
    override fun onUserEarnedReward(adUnitId: String, rewardItem: RewardItem, data: Any?) {
      // Rewards from other ad units are ignored, and a matching one sets the state to
      // NEXT_SPINNING.
      if (adUnitId == adUnitConfig.rewardedAdUnitId){
        viewModel.spinState.value = CrazyWheelViewModel.SpinState.NEXT_SPINNING
      }
    }
  }
}
