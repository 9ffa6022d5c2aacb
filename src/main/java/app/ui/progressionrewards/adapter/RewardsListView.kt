/*
 * Hosts the reward list in a vertical RecyclerView and forwards a row's tap to every registered
 * listener as onRewardCollected. showRewards diffs the adapter's current items against the new
 * list and dispatches only the resulting changes to the adapter.
 */
package app.ui.progressionrewards.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutProgressionRewardsBinding
import app.domain.core.AppResources
import app.progression.ProgressionItem
import app.progression.ProgressionRewardsView
import app.ui.base.ItemSetBase
import com.example.app.utility.CenterLayoutManager
import com.soldalio.colorbynumber.R

class RewardsListView(
  inflater: LayoutInflater,
  group: ViewGroup?,
  values: AppResources,
) :
  ItemSetBase<ProgressionRewardsView.ProgressionRewardsListener>(), ProgressionRewardsView {

  private val adapter: ProgressionRewardsAdapter =
    ProgressionRewardsAdapter(values) { reward -> listeners.forEach { it.onRewardCollected(reward) } }
  private val binding: LayoutProgressionRewardsBinding =
    DataBindingUtil.inflate(
      inflater,
      R.layout.layout_progression_rewards,
      group,
      false
    )
  private val layoutManager: LinearLayoutManager

  init {
    rootView = binding.root
    // Tells RecyclerView that adapter changes never alter its own size, so it can skip relayout of
    // itself.
    binding.recyclerView.setHasFixedSize(true)
    layoutManager = CenterLayoutManager(rootContext, RecyclerView.VERTICAL, false)
    binding.recyclerView.layoutManager = layoutManager

    binding.recyclerView.addItemDecoration(
      DividerItemDecoration(rootContext, DividerItemDecoration.VERTICAL)
    )
    binding.recyclerView.adapter = adapter
  }

  override fun showRewards(items: List<ProgressionItem>) {
    // backup is the adapter's own list, not a copy, so submitList must finish the diff before
    // clearing it.
    val backup = adapter.items
    submitList(items, backup)
  }

  private fun submitList(items: List<ProgressionItem>, backup: MutableList<ProgressionItem>) {
    val diffResult = DiffUtil.calculateDiff(
      RewardItemDiffCallback(
        backup,
        items
      )
    )
    adapter.items.clear()
    adapter.items.addAll(items)
    // Dispatch comes after the list swap, since the adapter rebinds rows from items as the
    // notifications arrive.
    diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(adapter))
  }
}
