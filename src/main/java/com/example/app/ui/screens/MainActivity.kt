/*
 * Hosts the app's screens and reacts to app-wide events. A fresh start adds the splash screen to
 * the ui_host container. Every onCreate also runs startup work: a frequency-cap check, two daily
 * jobs, pruning of expired timers and ad preloading. Between onStart and onStop the activity is
 * registered on the default EventBus. While registered, its handlers turn request events into
 * dialogs or fragments and turn usage events into saved counter increments. Gift opening posts
 * OnGiftOpened, which this same activity receives and counts.
 */
package com.example.app.ui.screens

import android.os.Bundle
import android.os.SystemClock
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.viewModelScope
import app.consent2.AdUnitConfig
import app.consent2.InterstitialAds
import app.consent2.NativeAdProvider
import app.consent2.RewardedAds
import app.billing.BillingViewModel
import app.core.FrequencyCapper
import app.data.rewards.RewardSlots
import app.storage.CounterStore
import app.storage.MapStore
import app.ui.backstack.FragmentResultCallback
import app.ui.backstack.SimpleBackStackActivity
import app.ui.dialog.DialogCallback
import app.ui.dialogs.crazywheel.CrazyWheelDialog
import app.ui.dialog.premium.PremiumPopUpDialogFragment
import app.ui.dialog.purchase.PremiumDialogFragment
import app.ui.dialog.consume.RewardInfoDialog
import app.share.ui.ShareDialogFragment
import app.shop.ShopFragment
import app.stats.ui.ShopPopupDialog
import app.gallery.ui.UnlockPicturePromptDialogFragment
import app.main.EmptyClickListener
import app.main.MainActivityViewModel
import app.ui.screens.main.fragment.MainFragment
import app.splash.SplashFragment
import app.ui.toast.MessagePresenter
import com.example.app.analitycs.EventReceiver
import com.example.app.eventbus.OnBombUsed
import com.example.app.eventbus.OnBucketUsed
import com.example.app.eventbus.OnGiftOpened
import com.example.app.eventbus.OnInventoryChanged
import com.example.app.eventbus.OnKeyUsed
import com.example.app.eventbus.OnNavigationUsed
import com.example.app.eventbus.OnTicketUsed
import com.example.app.eventbus.RequestCollectReward
import com.example.app.eventbus.RequestOpenGift
import com.example.app.eventbus.RequestShowCrazyWheelDialog
import com.example.app.eventbus.RequestShowPremiumDialog
import com.example.app.eventbus.RequestShowPremiumPopUpDialog
import com.example.app.eventbus.RequestShowShareDialog
import com.example.app.eventbus.RequestShowShop
import com.example.app.eventbus.RequestShowShopDialog
import com.example.app.eventbus.RequestShowShopPopupDialog
import com.example.app.eventbus.RequestShowUnlockPicturePromptDialog
import com.example.app.eventbus.ShowMessageDialog
import com.example.app.eventbus.ShowToast
import com.example.app.jobmanager.IJobManager
import com.example.app.jobmanager.JobRequest
import com.example.app.jobmanager.customtemporalacesor.HourOfDay
import com.example.app.jobmanager.impl.jobs.AssignLevelsToTheLastDaysJob
import com.example.app.jobmanager.impl.jobs.PushNotificationJob
import com.soldalio.colorbynumber.R
import java.time.Duration
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity: SimpleBackStackActivity(), FragmentResultCallback, DialogCallback {

    /**
     * Holds the crazy wheel ticket count and the coroutine that consumes one ticket.
     */
    private val crazyWheelViewModel: MainActivityViewModel by viewModel()
    private val billingViewModel: BillingViewModel by viewModel()
    private val eventStats: CounterStore by inject()
    private val toastPresenter: MessagePresenter by inject()
    private val timerStore: MapStore by inject()
    private val frequencyCapper: FrequencyCapper by inject()
    private val rewardSlots: RewardSlots by inject()
    private val rewardedAds: RewardedAds by inject()
    private val interstitialAds: InterstitialAds by inject()
    private val adUnitConfig: AdUnitConfig by inject()
    private val nativeAdProvider: NativeAdProvider by inject()
    private val jobManager: IJobManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Added before super.onCreate, while the lifecycle is still in its initial state, so the
        // observer receives ON_CREATE and every later lifecycle event of this activity.
        lifecycle.addObserver(EventReceiver())
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val fragmentManager = supportFragmentManager
        // After recreation the fragment manager restores its fragments itself, so the splash
        // screen is added only on a fresh start and is never duplicated.
        if (savedInstanceState == null) {
            fragmentManager.commit {
                add(R.id.ui_host, SplashFragment(), SplashFragment::class.java.name)
            }
        }


        // Runs the cap check for the push-notification id with a callback that does nothing, and
        // save() then persists the capper's state.
        frequencyCapper.tryShow(R.id.rc_push_notification, FrequencyCapper.NoOpCapCallback())
        frequencyCapper.save()

        // Both schedules run on every onCreate, including recreations; each asks for a periodic
        // job at a given hour, repeating every day, starting with hour 0 here.
        jobManager.schedule(
            JobRequest(
                className = AssignLevelsToTheLastDaysJob::class.java.name,
                periodic = true,
                triggerAt = HourOfDay(value = 0),
                interval = Duration.ofDays(1)
            )
        )

        // Same daily period as the job above, but triggered at hour 15.
        jobManager.schedule(
            JobRequest(
                className = PushNotificationJob::class.java.name,
                periodic = true,
                triggerAt = HourOfDay(value = 15),
                interval = Duration.ofDays(1)
            )
        )

        // Drop the timers whose duration has already run out, then persist the rest
        val now = SystemClock.elapsedRealtime()
        // Removal goes through the entry iterator because deleting from the map inside a for loop
        // over it would throw a concurrent modification error.
        val iterator = timerStore.startTimes.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val startedAt = entry.value
            val id = entry.key
            // A timer is dropped only if it has a duration and start plus duration is before now,
            // for example start 1000 and duration 500 with now 2000 gives 1500 < 2000. A timer
            // that ends exactly at now, or has no duration, is kept. Start times must be on the
            // elapsedRealtime clock for this comparison to hold.
            if (timerStore.durations.containsKey(id) && timerStore.durations.getValue(id) + startedAt < now) {
                iterator.remove()
            }
        }
        // Writes the pruned start-time map back so removed timers do not return on the next
        // launch.
        timerStore.saver.setValue(timerStore.startTimes)

        // Ads are preloaded at startup: two interstitial units, the native unit with a count of 5,
        // and six rewarded units.
        interstitialAds.load(adUnitConfig.firstInterstitialUnit())
        interstitialAds.load(adUnitConfig.secondInterstitialUnit())
        nativeAdProvider.load(adUnitConfig.nativeUnit(), 5)
        rewardedAds.load(adUnitConfig.firstRewardedUnit())
        rewardedAds.load(adUnitConfig.secondRewardedUnit())
        rewardedAds.load(adUnitConfig.thirdRewardedUnit())
        rewardedAds.load(adUnitConfig.fourthRewardedUnit())
        rewardedAds.load(adUnitConfig.fifthRewardedUnit())
        rewardedAds.load(adUnitConfig.sixthRewardedUnit())
        // Touches the billing view model so it is created together with the activity
        billingViewModel.toString()
    }

    /**
     * Runs on every destroy, configuration changes included; the next onCreate loads the native
     * unit again.
     */
    override fun onDestroy() {
        super.onDestroy()
        nativeAdProvider.destroy()
    }

    override fun onBackPressed() {
        // An empty back stack means back would leave the app, so the user is asked first;
        // otherwise back is handled normally.
        if (backStackManager.currentEntry.stack.isEmpty()) {
            val builder = AlertDialog.Builder(this, R.style.Light_Dialog)
                .setTitle(getString(R.string.close_app_title))
                .setMessage(getString(R.string.close_app_message))
                .setNegativeButton(android.R.string.cancel, EmptyClickListener.INSTANCE)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    super.onBackPressed()
                }

            val dialog = builder.create()

            // mutate() gives this dialog its own drawable state, so tinting it white does not
            // change other uses of the same resource. The !! throws if the drawable cannot be
            // loaded.
            val background = ContextCompat.getDrawable(this, R.drawable.rect_corners_8dp)!!.mutate()
            background.setTint(ContextCompat.getColor(this, R.color.white))
            // With no window the dialog keeps its default background.
            dialog.window?.run {
                setBackgroundDrawable(background)
            }
            dialog.show()
        } else {
            super.onBackPressed()
        }
    }


    /**
     * Only event_goto_home is handled; other request codes are ignored. It finds MainFragment by
     * its class-name tag and moves its pager to the first page. Nothing happens if that fragment
     * is absent, but a null pagerController throws.
     */
    override fun onFragmentResult(sender: Fragment, requestCode: Int, data: Bundle?) {
        if (requestCode == R.id.event_goto_home) {
            val fragment =
                supportFragmentManager.findFragmentByTag(MainFragment::class.java.name)
            if (fragment is MainFragment) {
                fragment.pagerController!!.currentIndex = 0
            }
        }
    }

    /**
     * Dialog results reach this callback and are ignored.
     */
    override fun onDialogResult(requestCode: Int, resultCode: Int, data: Bundle?) {

    }

    /**
     * Uses the default thread mode, so this runs on the posting thread; it builds and shows a
     * dialog, so the event must be posted from the main thread. The same holds for the other
     * handlers here without ThreadMode.MAIN.
     */
    @Subscribe
    fun onEvent(event: ShowMessageDialog) {
        val builder = AlertDialog.Builder(this, R.style.Light_Dialog)
            .setIcon(event.icon)
            .setTitle(event.title)
            .setMessage(event.message)

        val dialog = builder.create()

        // Unlike the exit dialog, this background is not tinted.
        dialog.window?.run {
            setBackgroundDrawable(
                ContextCompat.getDrawable(
                    this@MainActivity,
                    R.drawable.rect_corners_8dp
                )?.mutate()
            )

        }
        dialog.show()
    }

    override fun onStart() {
        super.onStart()
        // Registration is tied to onStart and onStop, so events posted while the activity is
        // stopped are not delivered here; none of these handlers is sticky.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(event: RequestShowShareDialog) {
        val path = event.path
        val dialog = ShareDialogFragment()
        // The share dialog reads the file path from the "path" argument.
        dialog.arguments = bundleOf(
            "path" to path,
        )
        dialog.show(supportFragmentManager, ShareDialogFragment::class.java.name)
    }

    @Subscribe
    fun onEvent(event: RequestCollectReward) {
        val rewardInfoDialog = RewardInfoDialog.newInstance(event.item, event.amount)
        rewardInfoDialog
            .show(supportFragmentManager, RewardInfoDialog::class.java.name)
    }

    @Subscribe
    fun onEvent(event: RequestShowCrazyWheelDialog) {
        // With zero or fewer tickets nothing happens. Otherwise consumption is launched in the
        // view model scope and the dialog is shown at once, without waiting for the ticket to be
        // consumed.
        val tickets = crazyWheelViewModel.crazyWheelTickets.value.toInt()
        if (tickets > 0) {
            crazyWheelViewModel.viewModelScope.launch {
                crazyWheelViewModel.consumeCrazyWheelTicket()
            }
            val dialog = CrazyWheelDialog()
            dialog.arguments = bundleOf(
                "request_code" to -1,
            )
            dialog.show(supportFragmentManager, CrazyWheelDialog::class.java.name)
        }
    }

    /**
     * ThreadMode.MAIN delivers this on the main thread whatever thread posted the toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowToast) {
        toastPresenter.showToast(event.message, event.duration)
    }

    @Subscribe
    fun onEvent(event: RequestOpenGift) {
        // The gift always grants the third reward slot. Posting OnGiftOpened reaches the handler
        // below, which counts the opened gift.
        val reward = rewardSlots.getThirdReward()
        EventBus.getDefault().post(OnGiftOpened())
        val rewardInfoDialog = RewardInfoDialog.newInstance(reward.consumable, reward.quantity)
        rewardInfoDialog
            .show(supportFragmentManager, RewardInfoDialog::class.java.name)

    }

    @Subscribe
    fun onEvent(event: RequestShowPremiumPopUpDialog) {
        val dialog = PremiumPopUpDialogFragment()
        // The dialog gets an empty arguments bundle, not null.
        dialog.arguments = bundleOf()
        dialog.show(supportFragmentManager, PremiumPopUpDialogFragment::class.java.name)
    }

    @Subscribe
    fun onEvent(event: RequestShowPremiumDialog) {
        PremiumDialogFragment().apply {
            arguments = bundleOf()
        }.show(supportFragmentManager, PremiumDialogFragment::class.java.name)
    }

    @Subscribe
    fun onEvent(event: RequestShowShop) {
        // RequestShowShop and RequestShowShopDialog open the same ShopFragment under the same tag.
        ShopFragment().show(supportFragmentManager, ShopFragment::class.java.name)
    }

    @Subscribe
    fun onEvent(event: RequestShowShopDialog) {
        ShopFragment().show(supportFragmentManager, ShopFragment::class.java.name)
    }

    /**
     * OnInventoryChanged is subscribed to but needs no action here.
     */
    @Subscribe
    fun onEvent(event: OnInventoryChanged) {
    }

    @Subscribe
    fun onEvent(event: OnGiftOpened) {
        // Each usage event increments its own counter id and saves at once, so counts persist per
        // event rather than in batches.
        eventStats.increment(R.id.event_open_gift)
        eventStats.save()
    }

    @Subscribe
    fun onEvent(event: OnTicketUsed) {
        eventStats.increment(R.id.event_ticket_used)
        eventStats.save()
    }

    @Subscribe
    fun onEvent(event: OnKeyUsed) {
        eventStats.increment(R.id.event_key_used)
        eventStats.save()
    }

    @Subscribe
    fun onEvent(event: OnNavigationUsed) {
        eventStats.increment(R.id.event_navigation_used)
        eventStats.save()
    }

    @Subscribe
    fun onEvent(event: OnBucketUsed) {
        eventStats.increment(R.id.event_buckets_used)
        eventStats.save()
    }

    @Subscribe
    fun onEvent(event: OnBombUsed) {
        eventStats.increment(R.id.event_bombs_used)
        eventStats.save()
    }

    @Subscribe
    fun onEvent(event: RequestShowUnlockPicturePromptDialog) {
        // The prompt receives the collection and picture keys from the event, together with
        // request code -1.
        UnlockPicturePromptDialogFragment().apply {
            arguments = bundleOf(
                "request_code" to -1,
                "collection_key" to event.collectionKey,
                "picture_key" to event.pictureKey
            )
        }.show(supportFragmentManager, UnlockPicturePromptDialogFragment::class.java.name)
    }

    @Subscribe
    fun onEvent(event: RequestShowShopPopupDialog) {
        ShopPopupDialog().apply {
            // Like the other dialogs here, the popup gets request code -1.
            arguments = bundleOf("request_code" to -1)
        }.show(supportFragmentManager, ShopPopupDialog::class.java.name)
    }
}
