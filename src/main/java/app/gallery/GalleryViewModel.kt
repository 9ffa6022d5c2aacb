/*
 * Loads the pictures that are in progress or completed, turns them into gallery items with the
 * newest first, and publishes them through the pictures LiveData. Each fetch replaces the whole
 * list.
 */
package app.gallery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.picture.model.PictureDetails
import app.picture.repo.PictureDetailsRepository
import app.ui.backstack.BackStackViewModel
import app.ui.gallery.GalleryItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GalleryViewModel(
    private val pictureDetailsRepository: PictureDetailsRepository
) : BackStackViewModel() {

    /**
     * Compares o2 against o1, so the sort is descending: a lastModified of 200 sorts ahead of 100.
     */
    private object PictureTimeComparator: Comparator<PictureDetails> {
        override fun compare(o1: PictureDetails, o2: PictureDetails): Int {
            return compareValues(o2.lastModified, o1.lastModified)
        }
    }

    val pictures = MutableLiveData<List<GalleryItem>>()

    fun fetchPicturesInProgressOrCompleted() {
        viewModelScope.launch {
            // The repository query, filter, sort and mapping all run on Dispatchers.Default, off
            // the main thread.
            val list = withContext(Dispatchers.Default) {
                pictureDetailsRepository
                    .getAllInProgressOrCompleted()
                    .filter { it.savePath != null }
                    .sortedWith(PictureTimeComparator)
                    .map {
                        // The savePath filter above drops entries without a save path, and the !!
                        // relies on it. Progress is a float fraction, for example 3 / 12 = 0.25; a
                        // totalStep of 0 gives NaN or Infinity.
                        GalleryItem.PictureItem(
                            assetPath = it.assetPath,
                            savePath = it.savePath!!,
                            progress = (it.currentStep / it.totalStep.toFloat()),
                            lastModified = it.lastModified
                        )
                }
            }

            // Runs back on the scope's main dispatcher, where setting value is allowed.
            pictures.value = list
        }
    }

}
