/*
 * Connects the billing manager to the rest of the app. On creation the view model registers as the
 * manager's listener and starts the connection. It re-queries in-app SKUs whenever connectivity
 * reports available, and on connect it queries subscription SKUs, then in-app SKUs, before calling
 * connect(). Loaded SKU data goes to the purchase store, completed purchases grant gold and are
 * announced on the EventBus and the events flow, and the registration made in init is released in
 * onCleared.
 */
package app.billing

import android.app.Activity
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import billing.BillingManager
import billing.SkuDetailsSnippet
import billing.SkuSource
import com.example.app.eventbus.OnInventoryChanged
import com.example.app.eventbus.OnPurchaseAcknowledged
import com.example.app.eventbus.OnPurchaseConsumed
import com.example.app.eventbus.OnPurchaseSuccess
import app.core.ConnectivityStatusMonitor
import app.data.consumables.ConsumableType
import app.data.consumables.ConsumablesRepository
import app.data.rewards.RewardSlots
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class BillingViewModel(
    private val billingManager: BillingManager,
    private val billingRepository: PurchaseStore,
    private val connectivityStatusMonitor: ConnectivityStatusMonitor,   // connectivity of the device
    private val skuProvider: SkuSource,                                 // provides a set of skus to query details
    private val consumablesRepository: ConsumablesRepository,
    private val rewards: RewardSlots
) : ViewModel(),
    BillingManager.BillingListener {

    /**
     * Created with no replay, so a message emitted while nothing collects events is dropped rather
     * than delivered later.
     */
    private val messages = MutableSharedFlow<String>()
    val events: SharedFlow<String> = messages

    init {
        billingManager.addListener(this)
        billingManager.startConnection()
        viewModelScope.launch {
            // Every true emission triggers a fresh query, so repeated availability signals repeat
            // the in-app SKU query; false is ignored.
            connectivityStatusMonitor.isAvailable.collect { available ->
                if (available) {
                    Log.d("echo", "onAvailable() -> fetchProductsDetails")
                    billingManager.querySkus(skuProvider.getSkus(), "inapp")
                }
            }
        }
    }

    /**
     * The specific event is posted before the shared OnPurchaseSuccess, which onSkuRemoved also
     * posts, so success subscribers hear from both paths.
     */
    override fun onPurchaseAcknowledged(sku: String) {
        EventBus.getDefault().post(OnPurchaseAcknowledged(sku))
        EventBus.getDefault().post(OnPurchaseSuccess(sku))
    }

    /**
     * Undoes init: the listener is removed, then the connection is closed.
     */
    override fun onCleared() {
        billingManager.removeListener(this)
        billingManager.disconnect()
    }

    override fun onSkuRemoved(sku: String) {
        EventBus.getDefault().post(OnPurchaseConsumed(sku))
        EventBus.getDefault().post(OnPurchaseSuccess(sku))
    }

    /**
     * Both queries and connect() run in order inside one coroutine, subscription SKUs first.
     */
    override fun onConnected() {
        viewModelScope.launch {
            billingManager.querySkus(
                setOf(
                    SKU_MONTHLY_SUB
                ),
                "subs"
            )
            billingManager.querySkus(setOf(
                    SKU_GOLD_SMALL, SKU_GOLD_MEDIUM, SKU_GOLD_BIG,
                    SKU_ADBLOCK, SKU_GACHA_3, SKU_GACHA_5
                ),
                "inapp"
            )
            billingManager.connect()
        }
    }

    override fun onSkusLoaded(purchasesList: Set<String>) {
        viewModelScope.launch {
            billingRepository.updateSkus(purchasesList.toSet())
        }
    }

    override fun onSkuDetailsLoaded(skuDetailsSnippetList: Set<SkuDetailsSnippet>) {
        viewModelScope.launch {
            billingRepository.updatePurchases(skuDetailsSnippetList.toSet())
        }
    }

    /**
     * Maps the SKU to a gold amount; e.g. SKU_SMALL_PACK_TEST always yields 250. Any other SKU,
     * including the subscription, ad-block and gacha SKUs, throws NotImplementedError before gold
     * is added or events are sent.
     */
    override fun onPurchaseCompleted(sku: String) {
        viewModelScope.launch {
            val amount = when (sku) {
                SKU_GOLD_BIG ->
                    rewards.getSecondQuantity()
                SKU_GOLD_MEDIUM ->
                    rewards.getFifthQuantity()
                SKU_SMALL_PACK_TEST ->
                    250
                SKU_GOLD_SMALL ->
                    rewards.getSeventhQuantity()
                else ->
                    throw NotImplementedError()
            }
            // Gold is stored before the inventory event and the message, so listeners that react
            // to them see the new total.
            consumablesRepository.add(ConsumableType.GOLD, amount)
            EventBus.getDefault().post(OnInventoryChanged())
            messages.emit("You received $amount gold.")
        }
    }


    /**
     * Runs in viewModelScope, so the coroutine and its Activity reference are dropped when the
     * view model is cleared.
     */
    fun launchBillingFlow(activity: Activity, sku: String) {
        viewModelScope.launch {
            billingManager.launchPurchaseFlow(activity, sku)
        }
    }

    companion object {
        private const val SKU_MONTHLY_SUB = "com.soldalio.colorbynumber.monthly_subs"
        private const val SKU_GOLD_SMALL = "com.soldalio.colorbynumber.small_bundle"
        private const val SKU_GOLD_MEDIUM = "com.soldalio.colorbynumber.medium_bundle"
        private const val SKU_GOLD_BIG = "com.soldalio.colorbynumber.big_bundle"
        private const val SKU_ADBLOCK = "com.soldalio.colorbynumber.adblock"
        private const val SKU_GACHA_3 = "com.soldalio.colorbynumber.b3"
        private const val SKU_GACHA_5 = "com.soldalio.colorbynumber.b5"
        private const val SKU_SMALL_PACK_TEST = "com.soldalio.colorbynumber.small_pack_test"
    }

}
