/*
 * Builds picture items for the latest daily levels and posts them to the view model's items. For
 * each level it reuses or creates stored picture details, derives the hidden state and a date
 * title, and then publishes the whole list.
 */
package app.ui.collection

import app.collection.model.CollectionItem.PictureItem
import app.domain.usecases.DailyLevelLoader
import app.picture.model.PictureDetails

import org.joda.time.format.DateTimeFormat

class LoadDailyItemCoroutine(
  private val viewModel: CollectionViewModel,
  private val refillParameter: DailyLevelLoader.Parameter
) {
  suspend operator fun invoke() {
    // The refill parameter's amount limits how many recent daily levels are fetched.
    val dailyLevels = viewModel.dailyLevelLoader.dailyLevelRepository.getLastLevels(refillParameter.amount)

    val items = mutableListOf<PictureItem>()
    dailyLevels.forEach { daily ->
      daily.levelId.let {
        val details = viewModel.pictureDetailsRepository.getOrPut(it) { PictureDetails(assetPath = it) }
        val item = PictureItem(
          assetName = it,
          assetPath = "pictures/$it",
          available = true,
          savePath = details.savePath,
          lastModified = details.lastModified,
          false
        )
        // Hidden once coloring has reached its last step, e.g. currentStep 12 of totalStep 12.
        item.isHidden = details.currentStep == details.totalStep
        // Pattern d.MM prints the level date as, e.g., 5.03 for the fifth of March.
        item.title = DateTimeFormat.forPattern("d.MM").print(daily.date)

        items.add(item)
      }
    }

    // LiveData postValue lets this run off the main thread, and the new list replaces the previous
    // value.
    viewModel.items.postValue(items)
  }
}
