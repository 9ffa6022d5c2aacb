/*
 * Gives the Premium dialog two flows read from PurchaseStore: the monthly subscription's details
 * and a purchased flag. Both are tied to viewModelScope and are cancelled when the model is
 * cleared.
 */
package app.ui.dialog.purchase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.PurchaseStore
import app.domain.core.FeatureFlags
import billing.SkuDetailsSnippet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class PremiumDialogViewModel(
    private val billingRepository: PurchaseStore,
    private val featureAvailability: FeatureFlags,
) : ViewModel() {


    @JvmField
    val monthlySubscription = object : Flow<SkuDetailsSnippet?> {
        // Each list emitted by purchasesFlow becomes its matching snippet. stateIn shares the
        // result only while someone collects it, and it starts as null.
        override suspend fun collect(collector: FlowCollector<SkuDetailsSnippet?>) {
            billingRepository
                .purchasesFlow()
                .collect {
                    // An empty list, or one without this sku, emits null.
                    collector.emit(it.firstOrNull { it.sku == "com.soldalio.colorbynumber.monthly_subs" })
                }
        }

    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * The flag stays false until skusFlow emits for the first time.
     */
    private val premiumState = MutableStateFlow(false)
    val purchased: StateFlow<Boolean> = premiumState

    init {
        viewModelScope.launch {
            billingRepository.skusFlow().collect {
                // The flag is re-read from isOnboardingDone on every skusFlow emission; the
                // emitted sku list itself is ignored.
                premiumState.emit(featureAvailability.isOnboardingDone())
            }
        }
    }

}
