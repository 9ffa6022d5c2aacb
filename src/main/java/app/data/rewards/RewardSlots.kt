/*
 * Exposes a fixed set of reward slots. Four getters return a whole RewardResult and eight return
 * bare quantities, and the two kinds are declared interleaved.
 */
package app.data.rewards

import app.domain.models.RewardResult

interface RewardSlots {
    fun getFirstReward(): RewardResult
    fun getFirstQuantity(): Int
    fun getSecondQuantity(): Int
    fun getThirdQuantity(): Int
    fun getFourthQuantity(): Int
    fun getSecondReward(): RewardResult
    fun getFifthQuantity(): Int
    fun getSixthQuantity(): Int
    fun getSeventhQuantity(): Int
    fun getThirdReward(): RewardResult
    fun getEighthQuantity(): Int
    fun getFourthReward(): RewardResult
}
