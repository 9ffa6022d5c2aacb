/*
 * Answers FeatureFlags by checking which product ids are in the PurchaseStore's SKU flow, plus one
 * consumable count. Each check reads the flow's current value at call time, except
 * observeTutorialCompleted, which maps the flow so it stays live. isOnboardingDone, true when the
 * monthly subscription id is owned, feeds several other flags.
 */
package app.gameplay

import app.billing.PurchaseStore
import app.data.consumables.ConsumableType
import app.data.consumables.ConsumablesRepository
import app.domain.core.FeatureFlags
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Bridges FeatureFlags contract to purchase flags in billing + consumables. */
class FeatureAvailabilityImpl(
    private val billingRepository: PurchaseStore,
    private val consumablesRepository: ConsumablesRepository,
) : FeatureFlags {

    /**
     * Parsed as (not onboarding and B1 count exactly 1) or onboarding or b3 owned or b5 owned,
     * since && binds tighter than ||.
     */
    override fun isAdsRemoved(): Boolean =
        !isOnboardingDone() && consumablesRepository.observeCount(ConsumableType.B1).value.toInt() == 1 ||
                isOnboardingDone() || billingRepository.skusFlow().value.contains("com.soldalio.colorbynumber.b3") ||
                hasBundle5()

    override fun observeTutorialCompleted(): Flow<Boolean> =
        billingRepository.skusFlow().map { skus ->
            skus.find {
                it == "com.soldalio.colorbynumber.monthly_subs"
            } != null
        }

    fun hasBundle5(): Boolean =
        billingRepository.skusFlow().value.contains("com.soldalio.colorbynumber.b5")

    override fun isSoundEnabled(): Boolean =
        (!isOnboardingDone() && billingRepository.skusFlow().value.contains("com.soldalio.colorbynumber.b3")) ||
                isOnboardingDone() || hasBundle5()

    override fun isVibrationEnabled(): Boolean =
        billingRepository.skusFlow().value.contains("com.soldalio.colorbynumber.adblock")

    /**
     * True only when the subscription id and the adblock id are both absent.
     */
    override fun isNotificationsEnabled(): Boolean =
        !isOnboardingDone() && !billingRepository.skusFlow().value.contains("com.soldalio.colorbynumber.adblock")

    override fun isOnboardingDone(): Boolean =
        billingRepository.skusFlow().value.contains("com.soldalio.colorbynumber.monthly_subs")

    override fun isMusicEnabled(): Boolean =
        (!isOnboardingDone() && hasBundle5()) || isOnboardingDone()
}
