/*
 * Renders one reward row from a ProgressionItem and reports taps on its claim button to the
 * registered listeners. The row layout is inflated once through data binding, and the private
 * extension properties give its views role names. Clicks pass through a ClickIntervalTimer built
 * from the long animation duration. showItem sets the text, button visibility and icon on each
 * bind.
 */
package app.ui.progressionrewards.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.data.consumables.ConsumableType
import app.databinding.ClaimRewardBinding
import app.domain.core.AppResources
import app.progression.ProgressionItem
import app.progression.ProgressionItemView
import app.ui.base.ItemSetBase
import app.ui.throttle.ClickIntervalTimer
import app.ui.throttle.ThrottledClickListener
import com.example.app.widget.GradientImageView
import com.soldalio.colorbynumber.R

// layout_progression_rewards_item's views by their role in a reward row.
private val ClaimRewardBinding.titleText get() = claimRewardButton
private val ClaimRewardBinding.descriptionText get() = textView
private val ClaimRewardBinding.numberText get() = numberOfItems
private val ClaimRewardBinding.glowIcon get() = icon

/**
 * Bridges boxed Array<Int> to the IntArray that GradientImageView takes; getIntArray already
 * returns IntArray, so the member overload handles those calls and this one is reached only from
 * the GIFT branch.
 */
private fun GradientImageView.setColors(colors: Array<Int>) = setColors(colors.toIntArray())

class RewardItemView(
  inflater: LayoutInflater,
  parent: ViewGroup,
  values: AppResources,
) : ItemSetBase<ProgressionItemView.ProgressionItemViewListener>(),
  ProgressionItemView {

  private val binding: ClaimRewardBinding =
    DataBindingUtil.inflate(
      inflater,
      R.layout.layout_progression_rewards_item,
      parent,
      false
    )

  private val clickTimer: ClickIntervalTimer = ClickIntervalTimer(values.longAnimationMillis)

  init {
    rootView = binding.root
    // The listener is wrapped in ThrottledClickListener using clickTimer; onItemsChanged is the
    // signal the adapter's view holder turns into a lookup of its current position.
    binding.titleText.setOnClickListener(object : ThrottledClickListener(clickTimer) {
      override fun onClicked(v: View) {
        listeners.forEach { it.onItemsChanged() }
      }
    })
  }

  override fun showItem(item: ProgressionItem) {
    binding.descriptionText.text = item.displayLevel
    binding.numberText.text = item.amount.toString()
    // The claim button shows only for collectable rows, and GONE also gives up its space in the
    // row layout.
    binding.titleText.visibility = if (item.toBeCollected) View.VISIBLE else View.GONE
    when (item.reward) {
      ConsumableType.BOMB -> {
        binding.glowIcon.setImageResource(R.drawable.ic_bomb_1)
        binding.glowIcon.setColors(rootContext.resources.getIntArray(R.array.gradient_bomb))
      }

      ConsumableType.BUCKET -> {
        binding.glowIcon.setImageResource(R.drawable.ic_bucket_1)
        binding.glowIcon.setColors(rootContext.resources.getIntArray(R.array.gradient_bucket))
      }

      ConsumableType.GOLDEN_KEY -> {
        binding.glowIcon.setImageResource(R.drawable.ic_key_black_24dp)
        binding.glowIcon.setColors(rootContext.resources.getIntArray(R.array.gradient_key))
      }

      ConsumableType.CRAZY_WHEEL_TICKET -> {
        binding.glowIcon.setImageResource(R.drawable.ic_ticket_black_24dp)
        // Tickets reuse the key gradient rather than a gradient of their own.
        binding.glowIcon.setColors(rootContext.resources.getIntArray(R.array.gradient_key))
      }

      ConsumableType.GIFT -> {
        binding.glowIcon.setImageResource(R.drawable.gift)
        binding.glowIcon.setColors(emptyArray<Int>())
      }

      else -> {}
    }
  }
}
