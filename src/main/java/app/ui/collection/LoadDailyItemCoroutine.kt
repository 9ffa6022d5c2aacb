package app.ui.collection

import app.collection.model.CollectionItem.PictureItem
import app.domain.usecases.DailyLevelLoader
import app.picture.model.PictureDetails

import r.b.a.u.a_2

class LoadDailyItemCoroutine(
  private val viewModel: CollectionViewModel,
  private val collectionRequest: DailyLevelLoader.RefillParameter
) {
  suspend operator fun invoke() {
    // Loads as many daily levels as the refill parameter asks for.
    val dailyLevels = viewModel.getDailyLevels.dailyLevelRepository.loadLevels(collectionRequest.amount)

    val items = mutableListOf<PictureItem>()
    dailyLevels.forEach { daily ->
      daily.levelId.let {
        // Levels without stored details get default details built from the level id.
        val details = viewModel.pictureDetailsRepository.getOrPut(it) { PictureDetails(assetPath = it) }
        val item = PictureItem(
          assetName = it,
          thumbnailPath = "pictures/$it",
          available = true,
          savePath = details.savePath,
          lastModified = details.lastModified,
          false
        )
        // A finished picture, with current step equal to total step, is hidden.
        item.isHidden = details.currentStep == details.totalStep
        // The title shows the level's date as day and month, e.g. 5.03 for March 5.
        item.title = a_2.a("d.MM").c(daily.date)

        items.add(item)
      }
    }

    viewModel.items.k(items)
  }
}
