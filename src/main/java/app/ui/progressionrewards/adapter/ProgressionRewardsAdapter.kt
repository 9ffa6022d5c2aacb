package app.ui.progressionrewards.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.domain.core.AppResources
import app.progression.ProgressionItem
import app.progression.ProgressionItemView
import app.ui.base.BaseRootView
import app.ui.base.ItemSetBase

class ProgressionRewardsAdapter(
  private val values: AppResources,
  private val onItemClick: (ProgressionItem) -> Unit
) :
  RecyclerView.Adapter<ProgressionRewardsAdapter.ProgressionRewardsViewHolder>() {

  val items = mutableListOf<ProgressionItem>()

  class ProgressionRewardsViewHolder(
    val view: ProgressionItemView,
    val onItemClick: (Int) -> Unit
  ) :
    RecyclerView.ViewHolder((view as BaseRootView).rootView), ProgressionItemView.ProgressionItemViewListener {

    init {
      // Registers this holder as the view's listener so taps on the view reach onItemsChanged.
      @Suppress("UNCHECKED_CAST")
      (view as ItemSetBase<ProgressionItemView.ProgressionItemViewListener>).listeners.add(this)
    }

    override fun onItemsChanged() {
      // Sends the position at tap time, not at bind time, so a moved row still maps to its current
      // item.
      // A row being removed, or not yet laid out after a change, has no position and no item.
      if (adapterPosition == RecyclerView.NO_POSITION) return
      onItemClick(adapterPosition)
    }
  }

  override fun getItemCount() = items.size

  override fun onBindViewHolder(holder: ProgressionRewardsViewHolder, position: Int) {
    holder.view.showItem(items[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgressionRewardsViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    return ProgressionRewardsViewHolder(RewardItemView(inflater, parent, values)) {
      // The position is looked up in the adapter's current list when the tap happens.
      onItemClick(items[it])
    }
  }
}
