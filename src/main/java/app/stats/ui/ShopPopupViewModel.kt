/*
 * Supplies the shop popup with three bundle entries picked by fixed SKU from the purchase store's
 * stream, plus golden key state and a consume action from the consumables repository.
 */
package app.stats.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.billing.PurchaseStore
import app.data.consumables.ConsumableType
import app.data.consumables.ConsumablesRepository
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ShopPopupViewModel(
    billingRepository: PurchaseStore,
    private val consumablesRepository: ConsumablesRepository
) : ViewModel() {
    /**
     * Each bundle property calls purchasesFlow() separately and keeps the first item whose sku
     * matches, or null if none does.
     */
    val smallBundleDetails = billingRepository.purchasesFlow()
        .map { skus ->
            skus.find { it.sku == "com.soldalio.colorbynumber.small_bundle" }
        }
        .asLiveData()

    val mediumBundleDetails = billingRepository.purchasesFlow()
        .map { skus ->
            skus.find { it.sku == "com.soldalio.colorbynumber.medium_bundle" }
        }
        .asLiveData()

    val bigBundleDetails = billingRepository.purchasesFlow()
        .map { skus ->
            skus.find { it.sku == "com.soldalio.colorbynumber.big_bundle" }
        }
        .asLiveData()

    val goldenKeyCount = consumablesRepository.observeCount(ConsumableType.GOLDEN_KEY)
    /**
     * A count of 0 maps to false; 1 or more maps to true.
     */
    val hasGoldenKey = consumablesRepository.observeCount(ConsumableType.GOLDEN_KEY).map { it > 0 }

    fun consumeGoldenKey() {
        // Runs in viewModelScope, so the consume call is cancelled if the ViewModel is cleared
        // first.
        viewModelScope.launch {
            consumablesRepository.consume(ConsumableType.GOLDEN_KEY)
        }
    }
}
