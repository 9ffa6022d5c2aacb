/*
 * Describes the reward granted at one progression level. displayLevel defaults to the level as
 * text, and amount defaults to 1.
 */
package app.progression

import app.data.consumables.ConsumableType

data class ProgressionItem(
    val level: Int,
    val displayLevel: String = "$level",
    val reward: ConsumableType,
    val amount: Int = 1,
    var toBeCollected: Boolean = false
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProgressionItem

        if (level != other.level) return false
        if (displayLevel != other.displayLevel) return false
        if (reward != other.reward) return false
        if (amount != other.amount) return false

        return toBeCollected == other.toBeCollected
    }

    /**
     * Hash and equals use all five fields, including the mutable toBeCollected, so changing that
     * flag changes the hash of an item already stored in a hashed collection.
     */
    override fun hashCode(): Int {
        var result = level
        result = 31 * result + displayLevel.hashCode()
        result = 31 * result + reward.hashCode()
        result = 31 * result + amount
        result = 31 * result + toBeCollected.hashCode()
        return result
    }

}
