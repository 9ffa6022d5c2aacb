/*
 * Completes a purchase by spending gold, then either signals a gift purchase through an event or
 * grants the paid consumable type.
 */
package app.shop

import app.data.consumables.ConsumableType

class TryBuyContinuation(
    private val quantity: Int,
    private val paymentType: ConsumableType,
    private val viewModel: ShopViewModel
) {
    suspend operator fun invoke() {
        // Spends one gold per unit, so a quantity of zero spends nothing.
        repeat(quantity) { viewModel.consumablesRepository.consume(ConsumableType.GOLD) }
        if (paymentType == ConsumableType.GIFT) {
            viewModel.purchaseEventsState.emit(Unit)
        } else viewModel.consumablesRepository.grant(paymentType)
    }
}
