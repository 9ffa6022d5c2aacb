/*
 * Contract for a view that displays the list of progression rewards and reports each collect
 * action to its listeners.
 */
package app.progression

import app.ui.base.ItemSetCollection

interface ProgressionRewardsView : ItemSetCollection<ProgressionRewardsView.ProgressionRewardsListener> {

    fun showRewards(items: List<ProgressionItem>)

    interface ProgressionRewardsListener {

        fun onRewardCollected(item: ProgressionItem)

    }

}
