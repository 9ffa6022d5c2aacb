/*
 * Starts the app through MainActivity and drives the home fragment. It covers the catalog tabs and
 * their pager, the collection pages, daily levels, and taps on pictures that open the game, the
 * share dialog or an unlock. It also covers the top-bar controls, the drawer entries, the
 * promotion carousel and list refreshes. startHome waits for the tabs and then registers a
 * Recorder on the default EventBus, so tests can check which events the screen posted; an After
 * method unregisters it. Because Robolectric draws no frames, page and settle step scrolls along
 * and wait for views before a test touches a holder.
 */
package app.ui.home

import android.content.Intent
import android.os.SystemClock
import app.collection.model.CollectionItem.AppPromotionItem
import app.collections.data.CollectionsLoader
import app.data.levels.DailyLevelRepository
import app.data.levels.LevelDrawMachine
import app.domain.core.IdListProvider
import app.domain.models.DailyLevel
import app.image.transform.InstallItemHolder
import com.example.app.data.collectionsdetails.Availability
import com.example.app.data.collectionsdetails.Interval
import java.time.format.DateTimeFormatter
import org.robolectric.shadows.ShadowToast
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.catalog.pager.CatalogPagerAdapter
import app.collection.model.CollectionItem.PictureItem
import app.collection.model.CollectionItem.SmallNativeAdItem
import app.collection.ui.CollectionAdapter
import app.data.consumables.ConsumableType
import app.data.consumables.ConsumablesRepository
import app.domain.core.FeatureFlags
import app.image.transform.GradientItemHolder
import app.image.transform.ImageItemHolder
import app.consent.SettingsFragment
import app.picture.model.PictureDetails
import app.progression.ProgressionRewardsFragment
import app.picture.repo.PictureDetailsRepository
import app.remoteconfig.AdsConfig
import app.ui.collection.CollectionFragment
import app.ui.screens.main.fragment.MainFragment
import com.example.app.eventbus.OnInstallButtonClicked
import com.example.app.eventbus.OnKeyUsed
import com.example.app.eventbus.OnReturnToLeftSide
import com.example.app.eventbus.RequestShowCrazyWheelDialog
import com.example.app.eventbus.RequestShowGallery
import com.example.app.eventbus.RequestShowPremiumDialog
import com.example.app.eventbus.RequestShowShareDialog
import com.example.app.eventbus.RequestShowShop
import com.example.app.eventbus.RequestShowShopDialog
import com.example.app.eventbus.ShowToast
import com.example.app.ui.screens.MainActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import com.soldalio.colorbynumber.R
import java.time.MonthDay
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.AppTest

/** The home screen's jobs (issue 3), each from the app's start through MainActivity. */
class HomeJobsTest : AppTest() {

    /** Every event posted on the default bus while registered. */
    class Recorder {
        val events = mutableListOf<Any>()
        /**
         * EventBus delivers an event to subscribers of its supertypes by default, so a parameter
         * of type Any receives every posted event, in the order posted.
         */
        @Subscribe fun on(event: Any) { events += event }
    }

    /**
     * JUnit makes a new test instance for each test, so each test starts with an empty recorder.
     */
    private val recorder = Recorder()
    /**
     * Getters, so the repository is resolved from Koin's global context on each use rather than
     * when the test object is built.
     */
    private val details get() = GlobalContext.get().get<PictureDetailsRepository>()
    private val consumables get() = GlobalContext.get().get<ConsumablesRepository>()

    private fun main(a: MainActivity) =
        a.supportFragmentManager.findFragmentByTag(MainFragment::class.java.name) as MainFragment

    private fun startHome(): HomeFragment {
        val main = main(startApp())
        val home = main.childFragmentManager.findFragmentByTag(HomeFragment::class.java.name) as HomeFragment
        // Registering only after the tabs appear keeps events from start-up out of the recording.
        runUntil { home.binding!!.tabLayout.tabCount > 0 }
        EventBus.getDefault().register(recorder)
        return home
    }

    @After
    fun forgetRecorder() {
        // Checks first, because a test may fail before startHome registers the recorder.
        if (EventBus.getDefault().isRegistered(recorder)) EventBus.getDefault().unregister(recorder)
    }

    /** Robolectric draws no frames: runs a view's scroll animation as drawing would. */
    private fun settle(view: View) = repeat(10) { view.computeScroll(); idle(100) }

    /**
     * The catalog ViewPager is the first child of the content container.
     */
    private fun pager(home: HomeFragment) = home.binding!!.contentContainer.getChildAt(0) as ViewPager

    /** Shows catalog page [index] and waits until its pictures are listed. */
    private fun page(home: HomeFragment, index: Int): RecyclerView {
        pager(home).currentItem = index
        settle(pager(home))
        // fragmentsByPosition has no entry until the pager creates that page, so the wait covers
        // both a missing fragment and a missing view.
        runUntil { (pager(home).adapter as CatalogPagerAdapter).fragmentsByPosition[index]?.view != null }
        val fragment = (pager(home).adapter as CatalogPagerAdapter).fragmentsByPosition[index] as CollectionFragment
        val list = fragment.collectionView!!.rootView as RecyclerView
        // Waits until the adapter has items and the first one is laid out as a holder.
        runUntil { list.adapter!!.itemCount > 0 && list.findViewHolderForAdapterPosition(0) != null }
        return list
    }

    private fun RecyclerView.items() = (adapter as CollectionAdapter).currentList

    /**
     * If no PictureItem has this name, indexOfFirst gives -1 and the holder is null, so !! fails
     * the test; the same happens if the item is not laid out.
     */
    private fun RecyclerView.picture(name: String) =
        findViewHolderForAdapterPosition(items().indexOfFirst { it is PictureItem && it.assetName == name })!!.itemView

    /**
     * The game is shown exactly when the main pager is at index 1.
     */
    private fun gameShown(home: HomeFragment) = main(home.requireActivity() as MainActivity).pagerController!!.currentIndex == 1

    private fun tabs(home: HomeFragment) =
        home.binding!!.tabLayout.let { t -> (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString() } }

    @Test
    fun catalogTabsListDailyFirstThenOpenCollections() {
        val home = startHome()
        val tabs = tabs(home)
        assertEquals(listOf("Daily", "Basic", "Animals"), tabs.take(3))
        // Winter's window spans the year end and Summer's takes the rest: exactly one is open on any day.
        assertEquals(1, tabs.drop(3).size)
        // Whichever season is open takes the fourth tab.
        assertTrue(tabs[3] in setOf("Winter", "Summer"))
        // The pager has one page per tab.
        assertEquals(tabs.size, pager(home).adapter!!.count)
    }

    @Test
    fun aSeasonalCollectionShowsOnItsBoundaryDaysAndAcrossTheYearEnd() {
        val loader = GlobalContext.get().get<CollectionsLoader>()
        val format = DateTimeFormatter.ofPattern("MM-dd")
        fun window(from: MonthDay, to: MonthDay) = Availability("MM-dd", arrayOf(Interval(format.format(from), format.format(to))))
        // Winter is open only today. Summer runs from today around the year to yesterday, so it is
        // open today too, even when today is 01-01 and yesterday is 12-31. Both seasons are
        // therefore expected as tabs.
        val today = MonthDay.now()
        val yesterday = MonthDay.from(java.time.LocalDate.now().minusDays(1))
        val seasonal = loader.collections.map {
            when (it.collectionId) {
                "winter" -> it.copy(availability = window(today, today))
                "summer" -> it.copy(availability = window(today, yesterday))
                else -> it
            }
        }
        // Replaces the loader's private collections field by reflection before the home screen is
        // built.
        CollectionsLoader::class.java.getDeclaredField("collections").apply { isAccessible = true }.set(loader, seasonal)
        assertEquals(listOf("Daily", "Basic", "Animals", "Winter", "Summer"), tabs(startHome()))
    }

    @Test
    fun aNewDailyLevelSkipsThePicturesOfTheLastDays() {
        val ids = GlobalContext.get().get<IdListProvider>().getIds().filterNot { it.contains("test") }
        val days = GlobalContext.get().get<DailyLevelRepository>()
        runBlocking {
            // The i-th id after the first is given the day i days ago: ids[1] gets today, ids[2]
            // yesterday, and so on. That leaves ids[0] as the only picture not used on a recent
            // day.
            ids.drop(1).forEachIndexed { i, id -> days.saveLevel(DailyLevel(id, LocalDate.now().minusDays(i))) }
            // Drawing five times checks that ids[0] comes out every time, not just once by chance.
            repeat(5) { assertEquals(ids[0], GlobalContext.get().get<LevelDrawMachine>().drawLevelId()) }
        }
    }

    @Test
    fun collectionShowsItsPicturesWithThumbnailsProgressAndAdSlot() {
        // Marks bars.png as finished (7 of 7) before the start, so its item is expected to be
        // hidden.
        runBlocking { details.savePictureDetails(PictureDetails("bars.png", currentStep = 7, totalStep = 7)) }
        val home = startHome()
        val list = page(home, 1)
        val pictures = list.items().filterIsInstance<PictureItem>()
        assertEquals(listOf("plus.png", "bars.png", "heart.png"), pictures.take(3).map { it.assetName })
        // Fifteen pictures, of which star.png is unavailable.
        assertEquals(15, pictures.size)
        assertTrue(pictures.single { it.assetName == "bars.png" }.isHidden)
        assertFalse(pictures.single { it.assetName == "star.png" }.available)
        // a native-ad slot follows the 14th picture while remote config and the purchases allow ads
        val ads = GlobalContext.get().get<AdsConfig>().nativeAdsEnabled() && GlobalContext.get().get<FeatureFlags>().isNotificationsEnabled()
        assertEquals(if (ads) 16 else 15, list.items().size)
        // Compared by identity, since the ad slot is a single object.
        if (ads) assertTrue(list.items()[14] === SmallNativeAdItem)
        val first = list.findViewHolderForAdapterPosition(0) as GradientItemHolder
        // The thumbnail loads asynchronously, so the test polls for the drawable.
        runUntil { first.binding.imageView.drawable != null }
        assertEquals(View.VISIBLE, first.binding.titleView.visibility)
    }

    @Test
    fun dailyTabListsTheAssignedPicturesTitledByDate() {
        val home = startHome()
        val list = page(home, 0)
        val pictures = list.items().filterIsInstance<PictureItem>()
        assertEquals(LocalDate.now().toString("d.MM"), pictures.first().title)
        // At most 28 daily pictures, each with a different date title.
        assertTrue(pictures.size in 1..28)
        assertEquals(pictures.size, pictures.map { it.title }.toSet().size)
        assertTrue(list.findViewHolderForAdapterPosition(0) is ImageItemHolder)
    }

    @Test
    fun tappingAnUnlockedPictureOpensTheGame() {
        val home = startHome()
        page(home, 1).picture("plus.png").performClick()
        runUntil { gameShown(home) }
    }

    @Test
    fun tappingAFinishedPictureOpensTheShareDialog() {
        // Records heart.png as finished with a saved path; the tap should post that path in a
        // share request instead of opening the game.
        runBlocking { details.savePictureDetails(PictureDetails("heart.png", savePath = "/saved/heart.png", currentStep = 9, totalStep = 9)) }
        val home = startHome()
        page(home, 1).picture("heart.png").performClick()
        idle()
        assertEquals("/saved/heart.png", recorder.events.filterIsInstance<RequestShowShareDialog>().single().path)
        assertFalse(gameShown(home))
    }

    @Test
    fun aGoldenKeyUnlocksALockedPicture() {
        val home = startHome()
        val keys = consumables.observeCount(ConsumableType.GOLDEN_KEY).value
        // Precondition: the start-up state must include at least one golden key.
        assertTrue(keys > 0)
        page(home, 2).picture("cat.png").performClick()
        // getOrPut's default throws if the picture has no row, so the poll only succeeds once a
        // row exists and records the award.
        runUntil { gameShown(home) && runBlocking { details.getOrPut("cat.png") { error("no row") }.adAwardObtained } }
        // Exactly one key is used and one OnKeyUsed is posted.
        assertEquals(keys - 1, consumables.observeCount(ConsumableType.GOLDEN_KEY).value)
        assertEquals(1, recorder.events.filterIsInstance<OnKeyUsed>().size)
    }

    @Test
    fun aRewardedAdUnlocksALockedPictureWithoutKeys() {
        val home = startHome()
        // Reads the count once and consumes that many, leaving no keys.
        runBlocking { repeat(consumables.observeCount(ConsumableType.GOLDEN_KEY).value) { consumables.consume(ConsumableType.GOLDEN_KEY) } }
        idle()
        page(home, 2).picture("cat.png").performClick()
        runUntil { gameShown(home) && runBlocking { details.getOrPut("cat.png") { error("no row") }.adAwardObtained } }
        // With no keys, the unlock goes through the rewarded ad and posts no key event.
        assertTrue(recorder.events.none { it is OnKeyUsed })
    }

    @Test
    fun homeControlsAndDrawerEntriesPostTheirRequests() {
        val home = startHome()
        val b = home.binding!!
        b.keyCounter.performClick()
        // The ticket tap posts a toast; the check below expects the warning text about having no
        // tickets.
        b.ticketCounter.performClick()
        // The wheel button becomes visible asynchronously, so the test polls before clicking it.
        runUntil { b.crazyWheelButton.visibility == View.VISIBLE }
        b.crazyWheelButton.performClick()
        assertEquals(View.VISIBLE, b.getPremiumButton.visibility)
        b.getPremiumButton.performClick()
        b.menuButton.performClick()
        settle(b.drawerLayout)
        assertTrue(b.drawerLayout.isDrawerOpen(b.navigationViewContainer))
        // Back first closes the open drawer.
        home.requireActivity().onBackPressed()
        settle(b.drawerLayout)
        assertFalse(b.drawerLayout.isDrawerOpen(b.navigationViewContainer))
        b.menuButton.performClick()
        settle(b.drawerLayout)
        // The NavigationView is the first child of the drawer container.
        val menu = (b.navigationViewContainer.getChildAt(0) as NavigationView).menu
        menu.performIdentifierAction(R.id.nav_gallery, 0)
        menu.performIdentifierAction(R.id.nav_shop, 0)
        menu.performIdentifierAction(R.id.nav_rewards, 0)
        menu.performIdentifierAction(R.id.nav_settings, 0)
        menu.performIdentifierAction(R.id.nav_rate, 0)
        settle(b.drawerLayout)
        // Rewards opens its fragment in home's child manager, while settings opens in home's
        // parent manager.
        assertTrue(home.childFragmentManager.findFragmentByTag(ProgressionRewardsFragment::class.java.name) != null)
        assertTrue(home.parentFragmentManager.findFragmentByTag(SettingsFragment::class.java.name) != null)
        assertTrue(ShadowDialog.getShownDialogs().any { it is BottomSheetDialog })
        val events = recorder.events.map { it.javaClass }
        listOf(RequestShowShopDialog::class.java, ShowToast::class.java, RequestShowCrazyWheelDialog::class.java,
            RequestShowPremiumDialog::class.java, RequestShowGallery::class.java, RequestShowShop::class.java)
            .forEach { assertTrue("$it posted", it in events) }
        assertEquals(home.getString(R.string.warning_no_more_ticket), recorder.events.filterIsInstance<ShowToast>().single().message)
        // Choosing the entries leaves the drawer closed.
        assertFalse(b.drawerLayout.isDrawerOpen(b.navigationViewContainer))
    }

    @Test
    fun carouselAdvancesByItselfAndATapOpensTheStore() {
        val home = startHome()
        // The ViewPager2 is found inside the container's first child.
        val carousel = home.binding!!.cardViewPagerContainer.getChildAt(0).findViewById<ViewPager2>(R.id.view_pager)
        val start = carousel.currentItem
        runUntil { carousel.currentItem == start + 1 }
        // Each interval moves one page on.
        val moved = SystemClock.uptimeMillis()
        runUntil { carousel.currentItem == start + 2 }
        // The second move comes less than 6000 ms after the first.
        assertTrue(SystemClock.uptimeMillis() - moved < 6000)
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child.
        val pages = carousel.getChildAt(0) as RecyclerView
        pages.findViewHolderForAdapterPosition(carousel.currentItem)!!.itemView.performClick()
        val intent = shadowOf(home.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The tap starts a VIEW intent for a store page and posts one install event.
        assertTrue(intent.data.toString().startsWith("market://details?id="))
        assertEquals(1, recorder.events.filterIsInstance<OnInstallButtonClicked>().size)
    }

    @Test
    fun comingBackFromTheGameRefreshesThePages() {
        val home = startHome()
        val list = page(home, 1)
        idle()
        // After a one-pixel scroll, the test waits until plus.png's row is stored as seen.
        list.scrollBy(0, 1)
        runUntil { runBlocking { details.getOrPut("plus.png") { error("no row") }.seen } }
        val first = list.findViewHolderForAdapterPosition(0) as GradientItemHolder
        // The title shows before the game is opened and is expected to be gone after the return
        // refreshes the page.
        assertEquals(View.VISIBLE, first.binding.titleView.visibility)
        first.itemView.performClick()
        runUntil { gameShown(home) }
        home.requireActivity().onBackPressed()
        runUntil { !gameShown(home) && recorder.events.any { it is OnReturnToLeftSide } }
        runUntil { (list.findViewHolderForAdapterPosition(0) as GradientItemHolder).binding.titleView.visibility == View.GONE }
    }

    @Test
    fun moreAppsWithoutAStoreAppShowsAMessage() {
        val home = startHome()
        // With checkActivities on, Robolectric throws when starting an intent that no activity
        // resolves, so no store app is found.
        shadowOf(home.requireActivity().application).checkActivities(true)
        (home.requireActivity() as MainActivity).drawer(R.id.nav_more_apps)
        assertEquals("unable to find market app", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPromotionItemShowsItsIconAndATapOpensItsStorePage() {
        val home = startHome()
        val list = page(home, 1)
        val view = (pager(home).adapter as CatalogPagerAdapter).fragmentsByPosition[1] as CollectionFragment
        // Puts a promotion item in front of the shown items by assigning the list directly.
        view.collectionView!!.items = listOf(AppPromotionItem("com.example.sudoku", "apppromotions/sudoku_screens.png")) + list.items()
        // Scrolls to the top on every poll until position 0 is laid out as an install holder.
        runUntil { list.scrollToPosition(0); list.findViewHolderForAdapterPosition(0) is InstallItemHolder }
        val holder = list.findViewHolderForAdapterPosition(0) as InstallItemHolder
        runUntil { holder.binding.image.drawable != null }
        holder.binding.caption.performClick()
        assertEquals("market://details?id=com.example.sudoku", shadowOf(home.requireActivity()).nextStartedActivity.data.toString())
        // The tap opens the store page for that application id and posts it in one install event.
        assertEquals("com.example.sudoku", recorder.events.filterIsInstance<OnInstallButtonClicked>().single().applicationId)
    }

    @Test
    fun aShorterListAssignedWhileTheOldOneScrollsKeepsToTheShownOne() {
        val home = startHome()
        val list = page(home, 1)
        val view = (pager(home).adapter as CatalogPagerAdapter).fragmentsByPosition[1] as CollectionFragment
        // Assigns a list with just the first two items.
        view.collectionView!!.items = list.items().take(2)
        // The new list is diffed in the background; the list scrolls meanwhile over the old one.
        list.scrollBy(0, 1)
        // Passes once the adapter holds two items and both are laid out, despite the scroll during
        // the diff.
        runUntil { list.adapter!!.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
    }
}
