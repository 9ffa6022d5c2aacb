/*
 * Lets DiffUtil match reward rows by ProgressionItem equality; since areContentsTheSame always
 * returns true, a matched row keeps its bound view and is not rebound.
 */
package app.ui.progressionrewards.adapter

import androidx.recyclerview.widget.DiffUtil
import app.progression.ProgressionItem

class RewardItemDiffCallback(val oldItems: List<ProgressionItem>, val newItems: List<ProgressionItem>) :
  DiffUtil.Callback() {

  override fun getOldListSize(): Int = oldItems.size

  override fun getNewListSize(): Int = newItems.size

  override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    return oldItems[oldItemPosition] == newItems[newItemPosition]
  }

  override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    return true
  }
}
