/*
 * A consumable type together with how many of it are given.
 */
package app.domain.models

import app.data.consumables.ConsumableType

data class RewardResult(
    val consumable: ConsumableType,
    val quantity: Int
)
