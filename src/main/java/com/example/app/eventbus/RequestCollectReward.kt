package com.example.app.eventbus

import app.data.consumables.ConsumableType

/**
 * Pairs a ConsumableType with an amount; amount has no range check.
 */
data class RequestCollectReward(val item: ConsumableType, val amount: Int)
