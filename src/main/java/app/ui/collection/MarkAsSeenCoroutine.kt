/*
 * Flags a collection picture as seen by writing seen = 1 to its stored details, keyed by asset
 * name.
 */
package app.ui.collection

import app.collection.model.CollectionItem
import app.collection.model.CollectionItem.PictureItem

class MarkAsSeenCoroutine(
  private val viewModel: CollectionViewModel,
  private val item: CollectionItem
) {
  suspend operator fun invoke() {
    (item as PictureItem).apply {
      mapOf("seen" to 1).let {
        viewModel.pictureDetailsRepository.update(assetName, it)
      }
    }
  }
}
