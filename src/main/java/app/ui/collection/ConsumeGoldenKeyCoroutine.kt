/*
 * Asks the view model's consumables repository to consume a golden key when invoked.
 */
package app.ui.collection

import app.data.consumables.ConsumableType

class ConsumeGoldenKeyCoroutine(private val viewModel: CollectionViewModel) {

  suspend operator fun invoke() {
    viewModel.consumablesRepository.consume(ConsumableType.GOLDEN_KEY)
  }
}
