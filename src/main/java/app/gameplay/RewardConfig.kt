/*
 * Fixed reward slots: gold amounts for the first, second and fourth, a weighted random consumable
 * for the third, and constant quantities for eight further getters.
 */
package app.gameplay

import app.data.consumables.ConsumableType
import app.data.rewards.RewardSlots
import app.domain.models.RewardResult

class RewardConfig : RewardSlots {
    override fun getFirstReward(): RewardResult =
        RewardResult(ConsumableType.GOLD, quantity = 300)

    override fun getSecondReward(): RewardResult =
        RewardResult(ConsumableType.GOLD, quantity = 100)

    override fun getThirdReward(): RewardResult
        {
            // Weights are relative, so changing one shifts every type's share through the total.
            val weights = mutableMapOf<ConsumableType, Float>().apply {
                put(ConsumableType.BOMB, 50.0f)
                put(ConsumableType.BUCKET, 50.0f)
                put(ConsumableType.MAGIC_WAND, 50.0f)
                put(ConsumableType.GOLDEN_KEY, 25.0f)
                put(ConsumableType.GOLD, 5.0f)
                put(ConsumableType.CRAZY_WHEEL_TICKET, 1.0f)
            }
            val weightTotal = weights.values.sum() // 181

            // Each type appears in proportion to its weight, per mille of the total
            val randomElements = weights.flatMap { item ->
                MutableList(((item.value / weightTotal) * 1000).toInt()) { item.key }
            }

            // Truncation leaves 998 entries: 276 each for BOMB, BUCKET and MAGIC_WAND, 138
            // GOLDEN_KEY, 27 GOLD and 5 CRAZY_WHEEL_TICKET, so GOLD comes up about 2.7% of the
            // time.
            val pick = randomElements.random()
            // GOLD pays 200; any other picked type pays 2.
            return RewardResult(pick, quantity = when (pick) {
                ConsumableType.GOLD -> 200
                else -> 2
            })
        }

    override fun getFourthReward(): RewardResult =
        RewardResult(ConsumableType.GOLD, quantity = 500)

    override fun getFirstQuantity() = 50
    override fun getSecondQuantity() = 1600
    override fun getThirdQuantity() = 75
    override fun getFourthQuantity() = 3
    override fun getFifthQuantity() = 700
    override fun getSixthQuantity() = 3
    override fun getSeventhQuantity() = 200
    override fun getEighthQuantity() = 3
}
