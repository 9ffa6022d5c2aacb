/*
 * Credits gold to the consumables repository reached through addGold, in the amount given by
 * rewards.getThirdQuantity().
 */
package app.shop

import app.data.consumables.ConsumableType

class GrandRewardAdContinuation(private val viewModel: ShopViewModel) {
    suspend operator fun invoke() {
        val rewardItemQuantity = viewModel.rewards.getThirdQuantity()
        viewModel.addGold.consumablesRepository.add(ConsumableType.GOLD, rewardItemQuantity)
    }
}
