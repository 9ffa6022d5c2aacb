/*
 * Builds the list of brush hardness options and keeps the chosen hardness in preferences storage.
 * The list lives in a state flow and is rebuilt from the current feature flags at creation, on
 * each emission of the purchase SKU flow and on each change of the B1 consumable count. The chosen
 * hardness is read once, synchronously, at construction into a state flow. persistSelection writes
 * it back through a DataStore edit.
 */
package app.ui.dialogs.hardnessselection

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.PurchaseStore
import app.core.HardnessFlow
import app.core.PreferencesStore
import app.core.SetHardnessAction
import app.data.consumables.ConsumableType
import app.data.consumables.ConsumablesRepository
import app.domain.core.FeatureFlags
import app.domain.core.AppResources
import app.game.model.BrushType
import app.ui.hardness.list.HardnessItem
import com.soldalio.colorbynumber.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class HardnessSelectionViewModel(
    private val values: AppResources,
    private val featureAvailability: FeatureFlags,
    private val gameFeatures: PreferencesStore,
    private val billingRepository: PurchaseStore,
    consumablesRepository: ConsumablesRepository
) : ViewModel() {

    /**
     * Only this class writes the list, and it stays empty until the first rebuild coroutine emits.
     */
    private val itemList = MutableStateFlow<List<HardnessItem>>(emptyList())

    /**
     * Exposed under the read-only StateFlow type, so callers can observe the list but not emit
     * into it.
     */
    val items: StateFlow<List<HardnessItem>> = itemList

    // Emits whenever the consumable count changes, so the list can be rebuilt
    private val refreshTrigger: SharedFlow<Unit> = combineTransform<Int, Unit>(
        consumablesRepository.observeCount(ConsumableType.B1)
    ) {
        // The count value itself is dropped, since only the fact that it changed matters.
        emit(Unit)
    }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1)

    /**
     * Runs before the hardness initializer below, because Kotlin runs property initializers and
     * init blocks in declaration order.
     */
    init {
        refreshItemList()

        // Each SKU emission rebuilds the list, so the feature flags are read again, for example
        // after a purchase.
        viewModelScope.launch {
            billingRepository.skusFlow().collect {
                refreshItemList()
            }
        }

        viewModelScope.launch {
            // This collector keeps the WhileSubscribed share active for as long as viewModelScope
            // lives.
            refreshTrigger.collect {
                refreshItemList()
            }
        }
    }

    // Blocks until the stored hardness has been read once
    // (read on the IO dispatcher: the blocked main thread could not resume the reading)
    val hardness: StateFlow<BrushType> = runBlocking {
        // The suspending stateIn waits for the first stored value, so runBlocking returns a flow
        // that already holds the current hardness.
        HardnessFlow(
            gameFeatures.dataStore.data,
            stringPreferencesKey("hardness")
        ).stateIn(viewModelScope + Dispatchers.IO)
    }

    fun persistSelection(hardness: BrushType) {
        // Returns before the write finishes, and the hardness flow shows the new value once
        // DataStore emits it.
        viewModelScope.launch {
            gameFeatures.dataStore.edit {
                // The action changes the preferences inside the edit transaction, which DataStore
                // applies as one atomic read-modify-write.
                SetHardnessAction(hardness).invoke(it)
            }
        }
    }

    private fun refreshItemList() {
        viewModelScope.launch {
            // A fresh list is built on every call, so the flag values are read at rebuild time
            // rather than cached.
            itemList.emit(mutableListOf<HardnessItem>().also { list ->
                list.add(
                    HardnessItem(
                        BrushType.H1,
                        values.getColor(R.color.black),
                        true
                    )
                )

                // H1's flag is fixed at true, while this entry and the two after it take theirs
                // from feature availability checks.
                list.add(
                    HardnessItem(
                        BrushType.B1,
                        values.getColor(R.color.black),
                        featureAvailability.isAdsRemoved()
                    )
                )

                list.add(
                    HardnessItem(
                        BrushType.B3,
                        values.getColor(R.color.black),
                        featureAvailability.isSoundEnabled()
                    )
                )

                list.add(
                    HardnessItem(
                        BrushType.B5,
                        values.getColor(R.color.black),
                        featureAvailability.isMusicEnabled()
                    )
                )
            })
        }
    }
}
