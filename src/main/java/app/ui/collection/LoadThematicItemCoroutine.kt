package app.ui.collection

import app.catalog.items.ThematicItem
import app.collection.model.CollectionItem
import app.collection.model.CollectionItem.PictureItem
import app.collection.model.CollectionItem.SmallNativeAdItem
import app.picture.model.PictureDetails

import com.google.gson.stream.JsonReader

import java.io.InputStreamReader

import kotlinx.coroutines.withContext

import kotlinx.coroutines.Dispatchers

/**
 * A Coroutine which loads a collection screen, including featureAvailability
 * controlled thematic items.
 */
class LoadThematicItemCoroutine(
  private val viewModel: CollectionViewModel,
  private val item: ThematicItem
) {

  suspend operator fun invoke() {
    // withContext suspends until every picture item is built, so ads are inserted into a complete
    // list.
    val loadedItems = withContext(Dispatchers.IO) {
      LoadThematicPicturesCoroutine(viewModel, item).load()
    }


    /**
     * Insert a small native ad item after every 14th item.
     */
    val nativeAdsEnabled = viewModel.adsConfig.nativeAdsEnabled()
    val adsAvailable = viewModel.featureAvailability.isNotificationsEnabled()
    // Ads are inserted only when configuration and feature availability both allow them.
    if (nativeAdsEnabled && adsAvailable) {
      var count = 0
      val iterator = loadedItems.listIterator()
      while (iterator.hasNext()) {
        iterator.next()
        count++
        if (count % 14 == 0) {
          // ListIterator.add inserts before the cursor, so next() never returns the ad and count
          // only counts pictures. With 30 pictures, ads follow pictures 14 and 28.
          iterator.add(SmallNativeAdItem)
        }
      }
    }
    viewModel.items.value = loadedItems
  }

  /**
   * Load the items for the Collection Screen.
   * @return a [MutableList] with [PictureItem]s based on the [ThematicItem].
   */
  class LoadThematicPicturesCoroutine(
    private val viewModel: CollectionViewModel,
    private val item: ThematicItem
  ) {
    /**
     * Load items.
     */
    suspend fun load(): MutableList<CollectionItem> {
      /**
       * Load asset name list for this ThematicItem.
       */
      val thematicPictureList = viewModel.assets.open("collections/${item.assetName}").let {
        JsonReader(InputStreamReader(it)).let { content ->
          viewModel.gson.fromJson<Array<String>>(content, Array<String>::class.java)
        }
      }
      /**
       * Holds a list of assets which stay hidden unless unlocked by an ad award
       * or already started by the player.
       */
      val hidingList = viewModel.pictureDetailsSource.cachedPaths.orEmpty()
      // Every item shares one selected flag, true while at least one golden key remains.
      val selected: Boolean = viewModel.goldenKeyCount.value > 0

      /**
       * Start filling the items collection.
       */
      val items = mutableListOf<CollectionItem>()
      thematicPictureList.forEach {
        /**
         * Load details for each Picture.
         */
        viewModel.pictureDetailsRepository.getOrPut(it) {
          PictureDetails(assetPath = it)
        }.let { details ->
          /**
           * Check if the user has played this asset before.
           */
          val coloringStarted = details.coloringHistory != "[]"
          /**
           * Check if the asset is on the hiding list.
           */
          val shouldHide = hidingList.contains(it)
          // A picture on the hiding list is shown only if all pictures are unlocked, an ad award
          // was obtained or coloring has started.
          val userCanSeePicture = viewModel.featureAvailability.isOnboardingDone() || !shouldHide
              || details.adAwardObtained || coloringStarted
          /**
           * Define if it should be marked as new to the user.
           */
          val markAsNewToUser = !details.seen
          val collectionItem = PictureItem(
            it,
            "pictures/$it",
            userCanSeePicture,
            details.savePath,
            details.lastModified,
            markAsNewToUser
          ).apply {
            // A finished picture, with current step equal to total step, is hidden.
            isHidden = details.currentStep == details.totalStep
            isSelected = selected
          }
          items.add(collectionItem)
        }
      }
      return items
    }
  }
}
