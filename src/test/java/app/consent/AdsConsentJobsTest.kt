/*
 * Robolectric tests that start the app through AppTest and check its ad and consent behaviour.
 * They cover the MobileAds request settings, the preloaded rewarded, interstitial and native
 * units, and the Remote Config defaults. They also cover the shop's gold reward for a rewarded
 * video, interstitials shown by chance and only to non-subscribers, native ad slots in a
 * collection, and the consent choice made in the start dialog and in the settings switch. Services
 * are taken from the global Koin context after startApp, and idle or runUntil lets queued
 * main-thread and ad callbacks run before each assertion.
 */
package app.consent

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.preference.SwitchPreferenceCompat
import androidx.recyclerview.widget.RecyclerView
import app.billing.PurchaseStore
import app.collection.model.CollectionItem
import app.consent2.AdUnitConfig
import app.consent2.InterstitialAds
import app.consent2.NativeAdProvider
import app.consent2.RewardedAds
import app.data.consumables.ConsumableType
import app.data.consumables.ConsumablesRepository
import app.catalog.items.ThematicItem
import app.collection.ui.CollectionAdapter
import app.image.transform.NativeAdHolder
import app.remoteconfig.AdsConfig
import app.remoteconfig.RemoteConfigSource
import app.ui.collection.CollectionFragment
import app.ui.home.HomeFragment
import com.example.app.eventbus.RequestShowShop
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.rewarded.RewardItem
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowAlertDialog
import testsupport.AppTest

class AdsConsentJobsTest : AppTest() {

    /**
     * Resolves a dependency by its reified type from the global Koin context.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /**
     * Searches depth-first for the first RecyclerView. Subtrees without one are skipped through
     * runCatching, children that are not groups give null, and firstNotNullOf throws when none
     * exists. The root must be a RecyclerView or a ViewGroup, or the cast throws.
     */
    private fun recyclerIn(view: View): RecyclerView = view as? RecyclerView
        ?: (0 until (view as ViewGroup).childCount).firstNotNullOf { i ->
            view.getChildAt(i).let { if (it is ViewGroup) runCatching { recyclerIn(it) }.getOrNull() else null }
        }

    @Test
    fun startConfiguresMobileAdsPreloadsUnitsAndFallsBackToConfigDefaults() {
        // Starting the app runs the ads setup whose results the assertions below read back.
        startApp()
        val configuration = MobileAds.getRequestConfiguration()
        // Requests are tagged as child-directed, capped at content rating G, and treat the
        // emulator as a test device.
        assertEquals(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE, configuration.tagForChildDirectedTreatment)
        assertEquals("G", configuration.maxAdContentRating)
        assertEquals(listOf(AdRequest.DEVICE_ID_EMULATOR), configuration.testDeviceIds)
        // A non-null initialization status shows that MobileAds has been initialized.
        assertNotNull(MobileAds.getInitializationStatus())

        val units = koin<AdUnitConfig>()
        val rewarded = koin<RewardedAds>()
        // All six rewarded units must already hold a loaded ad right after start.
        assertTrue(listOf(units.firstRewardedUnit(), units.secondRewardedUnit(), units.thirdRewardedUnit(),
            units.fourthRewardedUnit(), units.fifthRewardedUnit(), units.sixthRewardedUnit()).all(rewarded::isLoaded))
        val interstitials = koin<InterstitialAds>()
        assertTrue(interstitials.isLoaded(units.firstInterstitialUnit()) && interstitials.isLoaded(units.secondInterstitialUnit()))
        // getNextAd hands out a native ad that is already loaded, so one must be waiting.
        assertNotNull(koin<NativeAdProvider>().getNextAd())

        // The stand-in Remote Config has no backend: the splash's fetch fails and its defaults hold.
        val config = koin<AdsConfig>()
        // A chance of 0.5, native ads turned off and a 12-hour minimum fetch interval are the
        // config's defaults.
        assertEquals(0.5, config.interstitialChance, 0.0)
        assertFalse(config.nativeAdsEnabled())
        assertEquals(TimeUnit.HOURS.toMillis(12), config.minimumFetchIntervalMillis)
    }

    @Test
    fun rewardedAdPaysTheShopsGoldAndAnUnloadedUnitReportsItsFailure() {
        val activity = startApp()
        val ads = koin<RewardedAds>()
        val unit = koin<AdUnitConfig>().rewardedAdUnitId()
        val gold = koin<ConsumablesRepository>().observeCount(ConsumableType.GOLD)
        // Records the listener callbacks in the order they arrive, so their sequence can be
        // checked.
        val heard = mutableListOf<String>()
        ads.addListener(object : RewardedAds.EmptyRewardedAdListener() {
            override fun onShown(adUnitId: String) { heard += "shown" }
            override fun onUserEarnedReward(adUnitId: String, reward: RewardItem, extra: Any?) { heard += "reward" }
            override fun onDismissed(adUnitId: String) { heard += "dismissed" }
            override fun onFailedToShow(adUnitId: String, adError: AdError) { heard += "failed" }
        })
        // Opening the shop first makes the video's reward the shop's gold reward.
        EventBus.getDefault().post(RequestShowShop())
        idle()
        // gold is a live value, so before captures the count ahead of the video.
        val before = gold.value

        ads.show(activity, unit)
        runUntil { gold.value > before }
        // The shop's video pays exactly 75 gold.
        assertEquals(75, gold.value - before)
        // The callbacks arrive as shown, reward, dismissed, with no failure among them.
        assertEquals(listOf("shown", "reward", "dismissed"), heard)
        runUntil { ads.isLoaded(unit) } // the unit loads its next ad once dismissed

        // A unit with no loaded ad reports onFailedToShow instead of showing anything.
        ads.show(activity, "not-loaded-unit")
        assertEquals("failed", heard.last())
    }

    @Test
    fun openingAPictureShowsAnInterstitialByChanceButNeverToSubscribers() {
        val activity = startApp()
        // A chance of 1.0 means every non-subscriber gets the interstitial.
        koin<RemoteConfigSource>().setDefaults(mapOf("percentage_chance_to_show_interstitial_ad" to 1.0))
        val interstitials = koin<InterstitialAds>()
        val unit = koin<AdUnitConfig>().interstitialAdUnitId
        val collection = visibleFragments(activity.supportFragmentManager).filterIsInstance<CollectionFragment>().first()
        val picture = CollectionItem.PictureItem("pic", "pictures/pic", true, null, 0L, false)

        // Owning the monthly subscription SKU, whose name is built from the package name, makes
        // the user a subscriber.
        runBlocking { koin<PurchaseStore>().updateSkus(setOf("${activity.packageName}.monthly_subs")) }
        idle()
        collection.onPictureItemClicked(picture)
        // The ad is still loaded, so it was not shown to the subscriber.
        assertTrue(interstitials.isLoaded(unit))

        // An empty SKU set ends the subscription before the second click.
        runBlocking { koin<PurchaseStore>().updateSkus(emptySet()) }
        idle()
        collection.onPictureItemClicked(picture)
        assertFalse(interstitials.isLoaded(unit)) // shown, so used up
        // The unit then loads a fresh interstitial.
        runUntil { interstitials.isLoaded(unit) }
    }

    @Test
    fun nativeAdSlotsShowAnAdAndStayEmptyWithoutOne() {
        val activity = startApp()
        // Turning on native ads in place of the banner lets the collection include native ad
        // items.
        koin<RemoteConfigSource>().setDefaults(mapOf("native_ads_instead_of_banner" to true))
        // Picks the collection whose "item" argument is the ThematicItem with id basic.
        val basic = visibleFragments(activity.supportFragmentManager).filterIsInstance<CollectionFragment>()
            .first { (it.requireArguments().get("item") as? ThematicItem)?.id == "basic" }
        basic.handleBackPress() // reloads the collection, which now takes a native ad after 14 pictures
        val list = recyclerIn(basic.requireView())
        val adapter = list.adapter as CollectionAdapter
        // Waits until the rebuilt list contains a SmallNativeAdItem.
        runUntil { adapter.currentList.any { it is CollectionItem.SmallNativeAdItem } }
        val position = adapter.currentList.indexOfFirst { it is CollectionItem.SmallNativeAdItem }
        list.scrollToPosition(position)
        // Scrolling makes the ad row get bound; the wait ends once its holder exists.
        runUntil { list.findViewHolderForAdapterPosition(position) != null }
        val slot = list.findViewHolderForAdapterPosition(position) as NativeAdHolder
        // The bound slot carries a native ad and its root is visible.
        assertNotNull(slot.binding.nativeAdView.nativeAd)
        assertEquals(View.VISIBLE, slot.binding.root.visibility)

        val provider = koin<NativeAdProvider>()
        // Drains the provider until getNextAd returns null.
        while (provider.getNextAd() != null) Unit
        // A holder created after the provider runs dry must hide its whole root.
        val empty = adapter.createViewHolder(list, adapter.getItemViewType(position)) as NativeAdHolder
        assertEquals(View.GONE, empty.binding.root.visibility)
    }

    @Test
    fun startAsksForConsentAndStoresTheChoice() {
        val activity = startApp()
        // The consent dialog appears on its own after start.
        runUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // The negative button chooses non-personalized ads, and ConsentInformation must then hold
        // that status.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(activity).consentStatus)
    }

    @Test
    fun settingsSwitchStoresThePersonalizedAdsChoice() {
        val activity = startApp()
        val home = visibleFragments(activity.supportFragmentManager).filterIsInstance<HomeFragment>().first()
        // onSettings opens the SettingsPreferenceFragment read below.
        home.onSettings()
        idle()
        val settings = visibleFragments(activity.supportFragmentManager).filterIsInstance<SettingsPreferenceFragment>().first()
        val switch = settings.findPreference<SwitchPreferenceCompat>("personalized_ads")!!
        // The switch starts unchecked.
        assertFalse(switch.isChecked)
        // One click turns the switch on; ConsentInformation and the shared preferences must both
        // then record personalized ads.
        switch.performClick()
        assertEquals(ConsentStatus.PERSONALIZED, ConsentInformation.getInstance(activity).consentStatus)
        assertTrue(switch.sharedPreferences!!.getBoolean("personalized_ads", false))
    }
}
