/*
 * Drives a collection screen: it exposes LiveData items, a tutorial-completed flag as a StateFlow,
 * and consumable counts as flows. Each action goes to a coroutine object built with this view
 * model and invoked at once. Selection launches its load in viewModelScope, so the load is
 * cancelled when the view model is cleared. The suspend helpers run in the caller's scope.
 */
package app.ui.collection

import android.content.res.AssetManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.PurchaseStore
import app.catalog.items.CatalogItem
import app.catalog.items.DailyItem
import app.catalog.items.ThematicItem
import app.collection.model.CollectionItem
import app.data.consumables.ConsumableType
import app.data.consumables.ConsumablesRepository
import app.domain.core.FeatureFlags
import app.domain.usecases.DailyLevelLoader
import app.picture.repo.PictureDetailsRepository
import app.picture.repo.PictureDetailsSource
import app.remoteconfig.AdsConfig
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class CollectionViewModel(
    val pictureDetailsSource: PictureDetailsSource,
    val pictureDetailsRepository: PictureDetailsRepository,
    val assets: AssetManager,
    val gson: Gson,
    val billingRepository: PurchaseStore,
    val adsConfig: AdsConfig,
    val dailyLevelLoader: DailyLevelLoader,
    val consumablesRepository: ConsumablesRepository,
    val featureAvailability: FeatureFlags
) : ViewModel() {

    val items = MutableLiveData<List<CollectionItem>>()

    /**
     * Starts as false and follows the flag only while collected; WhileSubscribed stops the
     * upstream once the last collector leaves.
     */
    val featureEnabled: StateFlow<Boolean> = featureAvailability.observeTutorialCompleted()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    val goldenKeyCount = consumablesRepository.observeCount(ConsumableType.GOLDEN_KEY)
    /**
     * Each count becomes a boolean: 0 gives false, and 1 or more gives true.
     */
    val goldenKeyAvailable = consumablesRepository.observeCount(ConsumableType.GOLDEN_KEY)
        .map { it > 0 }

    val crazyWheelAvailable = consumablesRepository.observeCount(ConsumableType.CRAZY_WHEEL_TICKET)
        .map { it > 0 }

    fun onItemSelected(item: CatalogItem) {
        // Items that are neither thematic nor daily are ignored.
        if (item is ThematicItem) {
            viewModelScope.launch {
                LoadThematicItemCoroutine(this@CollectionViewModel, item)()
            }
        } else if (item is DailyItem) {
            val refillParameter =
                DailyLevelLoader.Parameter(28)
            // Daily loads run on the IO dispatcher, while thematic loads run on viewModelScope's
            // main dispatcher.
            viewModelScope.launch(Dispatchers.IO) {
                LoadDailyItemCoroutine(this@CollectionViewModel, refillParameter)()
            }
        }
    }


    suspend fun markAsSeen(item: CollectionItem) = MarkAsSeenCoroutine(this, item)()

    suspend fun markAsObtained(pictureId: String) = MarkAsObtainedCoroutine(this, pictureId)()

    suspend fun consumeGoldenKey() = ConsumeGoldenKeyCoroutine(this)()
}
