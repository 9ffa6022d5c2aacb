/*
 * Emits the localized not-enough-money string from the view model's values to messageEventsState
 * for display.
 */
package app.shop

import com.soldalio.colorbynumber.R

class TryBuyNotEnoughMoneyContinuation(private val viewModel: ShopViewModel) {
    suspend operator fun invoke() {
        viewModel.messageEventsState.emit(viewModel.values.getString(R.string.no_enough_money))
    }
}
