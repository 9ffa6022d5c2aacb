/*
 * Builds the shop's item list and handles its buy, watch-ad and reward actions. Two collectors
 * started in init drive rebuildItems: one replaces ownedProducts on each purchasesFlow emission,
 * the other fires when any of six consumable counts or the SKU list changes. rebuildItems refills
 * the shared shopItems list in a fixed order and publishes a copy through items. Button handlers
 * launch continuation objects that receive this view model, and with it the internal flows
 * declared here.
 */
package app.shop

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.PurchaseStore
import app.core.FrequencyCapper
import app.data.consumables.ConsumableType
import app.data.consumables.ConsumablesRepository
import app.data.pricing.PriceList
import app.data.rewards.RewardSlots
import app.domain.core.FeatureFlags
import app.domain.core.AppResources
import app.domain.usecases.AddGold
import billing.SkuDetailsSnippet
import com.soldalio.colorbynumber.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import shop.consumables.ShopItem
import shop.consumables.ShopItem.Feature as FeatureItem
import shop.consumables.ShopItem.RealMoneyProduct as RealMoneyItem
import shop.consumables.ShopItem.SeparatorItem
import shop.consumables.ShopItem.VirtualMoneyProduct as VirtualMoneyItem
import shop.consumables.ShopItem.WatchAd as WatchAdItem

class ShopViewModel(
    val consumablesRepository: ConsumablesRepository,
    val billingRepository: PurchaseStore,
    val values: AppResources,
    val consumablesPricing: PriceList,
    val addGold: AddGold,
    val rewards: RewardSlots,
    val frequencyCapsManager: FrequencyCapper,
    val featureAvailability: FeatureFlags
) : ViewModel() {
    private val _itemsState = MutableStateFlow(emptyList<ShopItem>())
    val items: StateFlow<List<ShopItem>> get() = _itemsState
    internal val itemsState get() = _itemsState

    val goldCount = consumablesRepository.observeCount(ConsumableType.GOLD)

    /**
     * These shared flows have no replay or buffer, so an emit suspends until current subscribers
     * take it, and an event emitted with no subscriber is lost.
     */
    internal val purchaseEventsState = MutableSharedFlow<Unit>()
    val purchaseEvents: SharedFlow<Unit> get() = purchaseEventsState

    internal val messageEventsState = MutableSharedFlow<String>()
    val messageEvents: SharedFlow<String> get() = messageEventsState

    internal val rewardEventsState = MutableSharedFlow<Unit>()
    val rewardEvents: SharedFlow<Unit> get() = rewardEventsState

    /**
     * combine emits only after all seven sources have emitted once, then on each change; the
     * lambda drops the values, keeping only the signal. Since init collects this in
     * viewModelScope, WhileSubscribed keeps it active for the view model's lifetime.
     */
    private val shopItemsFlow = combine(
        consumablesRepository.observeCount(ConsumableType.BOMB),
        consumablesRepository.observeCount(ConsumableType.BUCKET),
        consumablesRepository.observeCount(ConsumableType.MAGIC_WAND),
        consumablesRepository.observeCount(ConsumableType.GOLDEN_KEY),
        consumablesRepository.observeCount(ConsumableType.CRAZY_WHEEL_TICKET),
        consumablesRepository.observeCount(ConsumableType.B1),
        billingRepository.skusFlow()
    ) { _ -> }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    /**
     * Refilled in place on every rebuild; readers of items get a separate copy.
     */
    internal val shopItems = mutableListOf<ShopItem>()
    /**
     * Holds the SKU details from the latest purchasesFlow emission; bundles and features are added
     * only if their SKU is found here.
     */
    private val ownedProducts = mutableSetOf<SkuDetailsSnippet>()

    private fun rebuildItems() {
        // Clearing first makes each rebuild start from nothing, so repeated triggers never
        // duplicate rows.
        shopItems.clear()

        // Add watch-ad item
        shopItems += WatchAdItem(rewards.getThirdQuantity())

        // Add items sold for gold
        ConsumableType.values()
            .toMutableList()
            .apply { remove(ConsumableType.GOLD) }
            .map { type ->
                val amount = if (type == ConsumableType.GIFT || type == ConsumableType.B1) null
                else consumablesRepository.observeCount(type).value
                // GIFT and B1 get no amount, every other type its current count; only B1 gets the
                // text "b1".
                val text = when (type) {
                    ConsumableType.B1 -> "b1"
                    else -> null
                }
                // true for every type except B1, which is true only while ads are not removed.
                val hasWatched = when {
                    type != ConsumableType.B1 -> true
                    else -> !featureAvailability.isAdsRemoved()
                }

                // The list is then sorted by price ascending; sortedBy is stable, so equal prices
                // keep enum order, and all of it follows the watch-ad row.
                VirtualMoneyItem(
                    type,
                    consumablesPricing.getPrice(type),
                    amount,
                    text,
                    hasWatched
                )
            }
            .sortedBy { it.price }
            .run(shopItems::addAll)

        // Add separator
        shopItems += SeparatorItem

        // Add items sold for money
        mutableListOf<RealMoneyItem?>().run {
            // Each call yields null when its SKU is not in ownedProducts, and filterNotNull drops
            // those; found bundles keep the order small, medium, big.
            add(
                createBundleItem(
                    "com.soldalio.colorbynumber.small_bundle",
                    rewards.getSeventhQuantity()
                )
            )
            add(
                createBundleItem(
                    "com.soldalio.colorbynumber.medium_bundle",
                    rewards.getFifthQuantity()
                )
            )
            add(
                createBundleItem(
                    "com.soldalio.colorbynumber.big_bundle",
                    rewards.getSecondQuantity()
                )
            )
            filterNotNull().run(shopItems::addAll)
        }

        // Add separator
        shopItems += SeparatorItem

        // Add feature items
        addProductItem(
            "com.soldalio.colorbynumber.adblock",
            "AdBlock",
            R.drawable.ic_ad_block,
            !featureAvailability.isOnboardingDone() && !featureAvailability.isVibrationEnabled(),
            shopItems,
            null
        )
        // As with the AdBlock row, nothing is added unless the SKU is in ownedProducts; the
        // boolean only sets the item's available flag.
        addProductItem(
            "com.soldalio.colorbynumber.b3",
            "Hardness",
            -1,
            !featureAvailability.isSoundEnabled(),
            shopItems,
            "b3"
        )
        addProductItem(
            "com.soldalio.colorbynumber.b5",
            "Hardness",
            -1,
            !featureAvailability.isMusicEnabled(),
            shopItems,
            "b5"
        )

        // Publish the rebuilt list
        viewModelScope.launch {
            // toList copies, so later clears of shopItems do not alter the published list;
            // StateFlow skips a value equal to the current one.
            _itemsState.value = shopItems.toList()
        }
    }

    fun addProductItem(
        sku: String,
        name: String,
        drawableResourceId: Int,
        available: Boolean,
        items: MutableList<ShopItem>,
        textIcon: String?
    ) {
        ownedProducts
            .find { it.sku == sku }
            ?.let {
                items += FeatureItem(
                    it.sku,
                    it.price,
                    name,
                    drawableResourceId,
                    available,
                    textIcon
                )
            }
    }

    /**
     * Returns null when id is not in ownedProducts, otherwise a gold bundle of the given amount at
     * that SKU's price.
     */
    fun createBundleItem(id: String, amount: Int) =
        ownedProducts.find { it.sku == id }
            ?.let {
                RealMoneyItem(
                    it.sku,
                    it.price,
                    ConsumableType.GOLD,
                    amount
                )
            }

    /**
     * Watch-ad row: the daily cap decides, then the fragment shows the ad (rewardEvents).
     */
    fun onWatchAdButtonClicked() {
        viewModelScope.launch { TryShowAdContinuation(this@ShopViewModel)() }
    }

    /**
     * Buys one item for its price in gold, or only says that the gold is short.
     */
    fun onBuyItemButtonClicked(type: ConsumableType) {
        viewModelScope.launch {
            val price = consumablesPricing.getPrice(type)
            // Gold is read at click time: with a price of 50, a count of 50 buys and 49 takes the
            // not-enough path.
            if (goldCount.value >= price) TryBuyContinuation(price, type, this@ShopViewModel)()
            else TryBuyNotEnoughMoneyContinuation(this@ShopViewModel)()
        }
    }

    fun onUserEarnedReward() {
        viewModelScope.launch { GrandRewardAdContinuation(this@ShopViewModel)() }
    }

    /**
     * Property initializers above run before this block, so every flow exists when collection
     * starts; either collector triggers a full rebuild.
     */
    init {
        billingRepository.purchasesFlow()
            .onEach {
                ownedProducts.clear()
                ownedProducts += it
                rebuildItems()
            }
            .launchIn(viewModelScope)

        shopItemsFlow
            .onEach {
                rebuildItems()
            }
            .launchIn(viewModelScope)
    }
}
