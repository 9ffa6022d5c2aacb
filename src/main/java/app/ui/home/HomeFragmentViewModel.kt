/*
 * Holds home-screen state: catalog items, two consumable counts, a tutorial-completion flag and a
 * stream of gold grant amounts. fetchItems hands this model to FetchItemsCoroutine and runs it.
 */
package app.ui.home

import app.catalog.items.CatalogItem
import app.collections.data.CollectionsLoader
import app.data.consumables.ConsumableType
import app.data.consumables.ConsumablesRepository
import app.data.rewards.RewardSlots
import app.domain.core.FeatureFlags
import app.storage.CounterStore
import app.storage.DailyGate
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import android.app.Application
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class HomeFragmentViewModel(
    application: Application,
    featureAvailability: FeatureFlags,
    val collectionsLoader: CollectionsLoader,
    consumablesRepository: ConsumablesRepository,
    val dailyGate: DailyGate,
    val usageCounter: CounterStore,
    private val rewards: RewardSlots,
) : AndroidViewModel(application) {

    /**
     * Public and mutable, so any holder of the model can post items; items exposes the same object
     * read-only.
     */
    val mutableItems = MutableLiveData<List<CatalogItem>>()
    val items: LiveData<List<CatalogItem>> = mutableItems

    /**
     * Has no replay or buffer: emit suspends until every collector takes the value, and a value
     * emitted with no collector is dropped.
     */
    private val grantRequests = MutableSharedFlow<Int>()
    val grantRequestsFlow: SharedFlow<Int> = grantRequests

    val goldenKeyCount: StateFlow<Int> =
        consumablesRepository.observeCount(ConsumableType.GOLDEN_KEY)

    val crazyWheelTicketCount: StateFlow<Int> =
        consumablesRepository.observeCount(ConsumableType.CRAZY_WHEEL_TICKET)

    /**
     * Reads false until the tutorial flow emits, and the upstream runs only while something
     * collects.
     */
    val canGrantDailyGold = featureAvailability.observeTutorialCompleted()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    fun tryGrantDailyGold() {
        viewModelScope.launch {
            // Waits one second before emitting the amount; if the model is cleared first, the
            // scope's cancellation drops the emit.
            delay(1000)
            grantRequests.emit(rewards.getFirstQuantity())
        }
    }

    suspend fun fetchItems() = FetchItemsCoroutine(this).run()
}
