/*
 * Emits the view model's shop items, copied into a list, to itemsState for collectors.
 */
package app.shop

class RefreshItemListContinuation(private val viewModel: ShopViewModel) {
    suspend operator fun invoke() {
        viewModel.itemsState.emit(viewModel.shopItems.toList())
    }
}
