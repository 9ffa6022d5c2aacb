/*
 * Drives the shop, billing and premium screens from a started MainActivity, by posting EventBus
 * requests or clicking bound views and then reading results from the Koin-held repositories, the
 * shop list's adapter and the BillingClient's record of launched flows. The helpers chain
 * together: openShop posts the show request and waits for a full list, shopItems reads the
 * adapter's current list, row scrolls a matching item into view to get its holder, and buy clicks
 * that holder's button. BillingClient.launchedFlows is shared class-level state, so start clears
 * it before every test and each test's list of launched SKUs begins empty.
 */
package app.shop

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.billing.PurchaseStore
import app.data.consumables.ConsumableType
import app.data.consumables.ConsumablesRepository
import app.databinding.DialogFragmentLearnMoreBinding
import app.databinding.PremiumDialogBinding
import app.domain.core.FeatureFlags
import app.stats.ui.ShopPopupDialog
import app.ui.dialog.premium.PremiumPopUpDialogFragment
import app.ui.dialog.purchase.PremiumDialogFragment
import app.ui.shop.holder.WatchAdHolder
import app.ui.shop.holder.RealMoneyProductHolder
import app.ui.shop.holder.VirtualMoneyProductHolder
import billing.PurchaseVerifier
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.example.app.eventbus.RequestOpenGift
import com.example.app.eventbus.RequestShowPremiumDialog
import com.example.app.eventbus.RequestShowPremiumPopUpDialog
import com.example.app.eventbus.RequestShowShop
import com.example.app.eventbus.RequestShowShopPopupDialog
import com.example.app.ui.screens.MainActivity
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import org.robolectric.shadows.ShadowToast
import shop.consumables.ShopItem
import testsupport.AppTest

/** The shop, billing and premium jobs, each from the app's start. */
class ShopJobsTest : AppTest() {

    /**
     * Set in start before each test; every helper that looks up fragments goes through its
     * supportFragmentManager.
     */
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        // launchedFlows outlives a single test; without clearing it, assertions on the exact list
        // of launched SKUs would also see flows launched by earlier tests.
        BillingClient.launchedFlows.clear()
        activity = startApp()
    }

    /**
     * Builds a full product id from its short name, so sku("big_bundle") ends in ".big_bundle";
     * every SKU assertion compares against ids built this way.
     */
    private fun sku(name: String) = "com.soldalio.colorbynumber.$name"

    /**
     * Reads the current value of the repository's count for one type, so a count can be checked
     * right after an idle step without collecting it.
     */
    private fun count(type: ConsumableType) =
        get<ConsumablesRepository>(ConsumablesRepository::class.java).observeCount(type).value

    private fun flags() = get<FeatureFlags>(FeatureFlags::class.java)

    /**
     * Finds a fragment whose tag is its class's full name; the result is null when none is added,
     * which tests use to see that a dialog has closed.
     */
    private inline fun <reified T> fragment(): T? =
        activity.supportFragmentManager.findFragmentByTag(T::class.java.name) as T?

    private fun openShop(): RecyclerView {
        EventBus.getDefault().post(RequestShowShop())
        // Being resumed is not enough: the wait also needs a Feature item in the adapter's list,
        // so the assertions on the full set of rows run against a filled list.
        runUntil { fragment<ShopFragment>()?.isResumed == true && shopItems().any { it is ShopItem.Feature } }
        return recycler(fragment<ShopFragment>()!!.requireView())!!
    }

    /**
     * Depth-first search: returns the view itself if it is a RecyclerView, otherwise the first one
     * found among its children in order, or null for a leaf that is neither.
     */
    private fun recycler(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { recycler(g.getChildAt(it)) } }

    /**
     * The cast is unchecked because of generic erasure; a missing fragment or view gives an empty
     * list instead of throwing, so runUntil can poll this before the shop opens.
     */
    @Suppress("UNCHECKED_CAST")
    private fun shopItems(): List<ShopItem> = fragment<ShopFragment>()?.view?.let(::recycler)
        ?.let { (it.adapter as ListAdapter<ShopItem, *>).currentList }.orEmpty()

    /** The holder of the first row that [match]es, scrolled into view. */
    private fun row(list: RecyclerView, match: (ShopItem) -> Boolean): RecyclerView.ViewHolder {
        // indexOfFirst gives -1 when nothing matches; the holder lookup then finds nothing and the
        // !! throws, so a missing row fails the test at once.
        val position = shopItems().indexOfFirst(match)
        list.scrollToPosition(position)
        // The scroll takes effect only after a layout pass, and idling lets that pass run before
        // the holder is looked up.
        idle()
        return list.findViewHolderForAdapterPosition(position)!!
    }

    private fun buy(list: RecyclerView, type: ConsumableType) {
        (row(list) { it is ShopItem.VirtualMoneyProduct && it.consumable == type } as VirtualMoneyProductHolder).binding.button.performClick()
        // The purchase changes counts asynchronously, so the idle lets the repository and the list
        // settle before the caller reads counts.
        idle(1000)
    }

    @Test
    fun openShopShowsWatchAdGoldItemsBundlesAndFeatures() {
        openShop()
        val items = shopItems()
        // The watch-ad offer is the top row and carries 75 gold, the same amount
        // watchingAnAdGivesGoldOnceADay expects to receive.
        assertEquals(ShopItem.WatchAd(75), items.first())
        // Every consumable type except GOLD appears among the rows priced in gold.
        assertEquals(
            ConsumableType.values().toSet() - ConsumableType.GOLD,
            items.filterIsInstance<ShopItem.VirtualMoneyProduct>().map { it.consumable }.toSet()
        )
        // The real-money bundles come in this order, with quantities of 200, 700 and 1600.
        assertEquals(
            listOf(sku("small_bundle") to 200, sku("medium_bundle") to 700, sku("big_bundle") to 1600),
            items.filterIsInstance<ShopItem.RealMoneyProduct>().map { it.sku to it.quantity }
        )
        assertEquals(listOf(sku("adblock"), sku("b3"), sku("b5")), items.filterIsInstance<ShopItem.Feature>().map { it.sku })
        // Every feature can be bought and shows the one PRICE that the BillingClient reports.
        assertTrue(items.filterIsInstance<ShopItem.Feature>().all { it.canBuy && it.price == BillingClient.PRICE })
        // The header's title view shows the player's gold count as plain text.
        val goldLabel = DataBindingUtil.getBinding<app.databinding.FragmentShopBinding>(fragment<ShopFragment>()!!.requireView())!!.titleView
        assertEquals(count(ConsumableType.GOLD).toString(), goldLabel.text.toString())
    }

    @Test
    fun buyWithGoldTakesThePriceOrSaysGoldIsShortAndAGiftOpens() {
        val list = openShop()
        val gold = count(ConsumableType.GOLD)
        val bombs = count(ConsumableType.BOMB)
        // The holder is taken before buying, so that its state can be probed after the new count
        // replaces the list.
        val bombRow = row(list) { it is ShopItem.VirtualMoneyProduct && it.consumable == ConsumableType.BOMB } as VirtualMoneyProductHolder
        buy(list, ConsumableType.BOMB)
        // A bomb costs 5 gold; for example, 100 gold and 0 bombs become 95 gold and 1 bomb.
        assertEquals(gold - 5, count(ConsumableType.GOLD))
        assertEquals(bombs + 1, count(ConsumableType.BOMB))
        // The row the new count replaced finds no item: a tap on it buys nothing.
        assertEquals(RecyclerView.NO_POSITION, bombRow.bindingAdapterPosition)
        bombRow.binding.button.performClick()
        idle(1000)
        assertEquals(bombs + 1, count(ConsumableType.BOMB))

        // Adds the difference to 300, so gold is exactly 300 whatever the starting value was and
        // the next purchase's arithmetic is fixed.
        runBlocking { get<ConsumablesRepository>(ConsumablesRepository::class.java).add(ConsumableType.GOLD, 300 - count(ConsumableType.GOLD)) }
        val gifts = mutableListOf<RequestOpenGift>()
        // The anonymous subscriber records gift requests and is registered only around this
        // purchase, so it catches just the gift that this purchase opens.
        val subscriber = object { @Subscribe fun on(event: RequestOpenGift) { gifts += event } }
        EventBus.getDefault().register(subscriber)
        buy(list, ConsumableType.GIFT)
        EventBus.getDefault().unregister(subscriber)
        // A gift costs 250 gold: 300 − 250 leaves 50, and the purchase posts exactly one
        // RequestOpenGift.
        assertEquals(50, count(ConsumableType.GOLD))
        assertEquals(1, gifts.size)

        // With only 50 gold the golden key cannot be afforded, so a toast says so and the balance
        // stays at 50.
        buy(list, ConsumableType.GOLDEN_KEY)
        assertEquals("Not enough gold", ShadowToast.getTextOfLatestToast())
        assertEquals(50, count(ConsumableType.GOLD))
    }

    @Test
    fun watchingAnAdGivesGoldOnceADay() {
        val list = openShop()
        // Clicking the ad row's frame plays the rewarded ad.
        val gold = count(ConsumableType.GOLD)
        (row(list) { it is ShopItem.WatchAd } as WatchAdHolder).binding.frame.performClick()
        // Polls until the 75 gold has arrived, instead of relying on a fixed delay.
        runUntil { count(ConsumableType.GOLD) == gold + 75 }

        // A second click on the same day is refused with a toast and leaves gold at gold + 75.
        idle(1000)
        (row(list) { it is ShopItem.WatchAd } as WatchAdHolder).binding.frame.performClick()
        idle(1000)
        assertEquals("You've exhausted your daily ad limit. Try it later.", ShadowToast.getTextOfLatestToast())
        assertEquals(gold + 75, count(ConsumableType.GOLD))
    }

    @Test
    fun aWatchAdRowWhoseGoldChangesShowsTheNewAmount() {
        val list = openShop()
        // Replaces only the first item with a WatchAd of 150 and keeps the rest, so the new list
        // differs from the shown one only in that amount.
        @Suppress("UNCHECKED_CAST")
        (list.adapter as ListAdapter<ShopItem, *>).submitList(listOf(ShopItem.WatchAd(150)) + shopItems().drop(1))
        runUntil { shopItems().first() == ShopItem.WatchAd(150) }
        // The label is a plus sign followed by the amount, so 150 shows as "+150".
        assertEquals("+150", (row(list) { it is ShopItem.WatchAd } as WatchAdHolder).binding.label.text.toString())
    }

    @Test
    fun buyingWithRealMoneyOpensTheStoreWhichAnswersUnpaid() {
        val list = openShop()
        val gold = count(ConsumableType.GOLD)
        // Clicking the big bundle launches a billing flow for that SKU only.
        val before = shopItems()
        (row(list) { it is ShopItem.RealMoneyProduct && it.sku == sku("big_bundle") } as RealMoneyProductHolder).binding.button.performClick()
        idle(1000)
        assertEquals(listOf(sku("big_bundle")), BillingClient.launchedFlows)
        assertEquals(gold, count(ConsumableType.GOLD))
        assertEquals(before, shopItems())
    }

    @Test
    fun verificationRefusesSoNoReportedPurchaseUnlocksAnything() {
        openShop()
        val gold = count(ConsumableType.GOLD)
        // reportPurchaseForTest feeds purchases in as if the store had reported them; because
        // verification refuses them, gold, owned SKUs and onboarding all stay as they were.
        BillingClient.reportPurchaseForTest(sku("big_bundle"))
        BillingClient.reportPurchaseForTest(sku("monthly_subs"))
        idle(1000)
        // Also checked directly: a purchase built from JSON with a productId and a signature
        // string is not valid.
        assertFalse(get<PurchaseVerifier>(PurchaseVerifier::class.java).isValid(Purchase("""{"productId":"${sku("b5")}"}""", "c2lnbmF0dXJl")))
        assertEquals(gold, count(ConsumableType.GOLD))
        // The store's set of owned SKUs stays empty, so no feature flag can turn on.
        assertEquals(emptySet<String>(), get<PurchaseStore>(PurchaseStore::class.java).skusFlow().value)
        assertFalse(flags().isOnboardingDone())
    }

    @Test
    fun featureFlagsFollowTheOwnedSkus() {
        // With nothing owned, notifications are the only flag that is on.
        with(flags()) {
            assertTrue(isNotificationsEnabled())
            assertFalse(isAdsRemoved() || isSoundEnabled() || isMusicEnabled() || isOnboardingDone() || isVibrationEnabled())
        }
        // Owning b3 and adblock turns on ad removal, sound and vibration and turns notifications
        // off, while music and onboarding stay off.
        runBlocking { get<PurchaseStore>(PurchaseStore::class.java).updateSkus(setOf(sku("b3"), sku("adblock"))) }
        with(flags()) {
            assertTrue(isAdsRemoved() && isSoundEnabled() && isVibrationEnabled())
            assertFalse(isMusicEnabled() || isOnboardingDone() || isNotificationsEnabled())
        }
    }

    @Test
    fun premiumDialogAndPopUpShowThePriceAndStartTheSubscription() {
        // The buy button's text holds the price, so waiting for "then PRICE/month" shows that the
        // price has loaded before the click.
        EventBus.getDefault().post(RequestShowPremiumDialog())
        runUntil {
            fragment<PremiumDialogFragment>()?.view?.let { DataBindingUtil.getBinding<DialogFragmentLearnMoreBinding>(it) }
                ?.buyButton?.text?.contains("then ${BillingClient.PRICE}/month") == true
        }
        DataBindingUtil.getBinding<DialogFragmentLearnMoreBinding>(fragment<PremiumDialogFragment>()!!.requireView())!!.buyButton.performClick()
        idle()
        // The buy button launches the monthly subscription flow.
        assertEquals(listOf(sku("monthly_subs")), BillingClient.launchedFlows)

        // launchedFlows is not cleared between the two dialogs, so a second monthly_subs entry
        // shows that the pop-up launched a flow of its own.
        EventBus.getDefault().post(RequestShowPremiumPopUpDialog())
        runUntil {
            fragment<PremiumPopUpDialogFragment>()?.view?.let { DataBindingUtil.getBinding<PremiumDialogBinding>(it) }
                ?.startTrialButton?.text?.contains(BillingClient.PRICE) == true
        }
        DataBindingUtil.getBinding<PremiumDialogBinding>(fragment<PremiumPopUpDialogFragment>()!!.requireView())!!.startTrialButton.performClick()
        idle()
        assertEquals(listOf(sku("monthly_subs"), sku("monthly_subs")), BillingClient.launchedFlows)
        // Starting the trial also dismisses the pop-up, so its tag no longer finds a fragment.
        assertTrue(fragment<PremiumPopUpDialogFragment>() == null)
        // Launching a flow alone does not complete onboarding.
        assertFalse(flags().isOnboardingDone())
    }

    @Test
    fun shopPopUpBundleButtonsStartTheirPurchaseFlows() {
        EventBus.getDefault().post(RequestShowShopPopupDialog())
        // Waits until the big bundle's price label reads PRICE, taken as the sign that the dialog
        // has bound its prices.
        runUntil { fragment<ShopPopupDialog>()?.bindings?.bigBundlePrizeLabel?.text == BillingClient.PRICE }
        with(fragment<ShopPopupDialog>()!!.bindings) {
            // The bundle buttons show 2, 8 and 16 as their text.
            assertEquals(listOf("2", "8", "16"), listOf(smallBundleButton, mediumBundleButton, bigBundleButton).map { it.text.toString() })
            smallBundleButton.performClick()
            mediumBundleButton.performClick()
            bigBundleButton.performClick()
        }
        idle()
        // The three clicks launch their flows in click order: small, medium, then big.
        assertEquals(listOf(sku("small_bundle"), sku("medium_bundle"), sku("big_bundle")), BillingClient.launchedFlows)
    }
}
