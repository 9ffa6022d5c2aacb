package app.domain.data.consumables

import app.data.consumables.ConsumableType

/** The consumable an item or reward is, under the name the reward dialog uses. */
typealias Consumable = ConsumableType
