/*
 * Sets the picture's stored adAwardObtained flag to 1 through the details repository.
 */
package app.ui.collection

class MarkAsObtainedCoroutine(
  private val viewModel: CollectionViewModel,
  private val pictureId: String
) {
  suspend operator fun invoke() {
    mapOf("adAwardObtained" to 1).let {
      viewModel.pictureDetailsRepository.update(pictureId, it)
    }
  }
}
