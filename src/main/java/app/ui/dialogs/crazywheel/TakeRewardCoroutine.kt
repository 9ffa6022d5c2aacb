/*
 * Credits a reward by calling add on the given model's consumables repository.
 */
package app.ui.dialogs.crazywheel

import app.data.consumables.ConsumableType

suspend fun takeReward(model: CrazyWheelViewModel, reward: ConsumableType, amount: Int) {
    model.consumablesRepository.add(reward, amount)
}
