/*
 * Exercises the crazy wheel, daily gold, reward dialogs, progression rewards, statistics, the
 * rating sheet and message events, each time starting the app and driving it through clicks,
 * EventBus posts and Koin-held stores. Setup state such as tickets, counters or picture progress
 * is written to the stores before or right after startApp. Results are read back as the
 * repository's current counts or from the screens' bindings. Waiting is done with runUntil on an
 * observable condition, and fixed idles are used only where there is nothing to poll.
 */
package app.ui.dialogs

import android.animation.Animator
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.data.consumables.ConsumableType
import app.data.consumables.ConsumablesRepository
import androidx.recyclerview.widget.RecyclerView
import app.picture.model.PictureDetails
import app.picture.repo.PictureDetailsRepository
import app.progression.ProgressionRewardsFragment
import app.progression.ProgressionRewardsViewModel
import app.storage.CounterStore
import app.storage.DailyGate
import app.storage.TaskQueue
import app.ui.dialog.consume.RewardInfoDialog
import app.ui.dialog.submit.ClaimDailyGoldDialog
import app.ui.dialogs.crazywheel.CrazyWheelDialog
import app.ui.dialogs.crazywheel.CrazyWheelViewModel.SpinState
import app.ui.statistics.StatisticsFragment
import com.example.app.eventbus.RequestCollectReward
import com.example.app.eventbus.RequestOpenGift
import com.example.app.eventbus.ShowMessageDialog
import com.example.app.eventbus.ShowToast
import com.example.app.ui.screens.MainActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.soldalio.colorbynumber.R
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.AppTest

/** Issue 8: the crazy wheel, daily gold, rewards, progression, statistics, rating and messages. */
class ScreensJobsTest : AppTest() {

    /**
     * Resolves any type from the global Koin container; the type parameter is reified, so callers
     * name only the type.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    private fun count(type: ConsumableType) = koin<ConsumablesRepository>().observeCount(type).value

    @Test
    fun crazyWheelUsesATicketAndPaysTheSlicesOfTwoSpins() {
        val activity = startApp()
        // A ticket is added so the wheel may open, and the count is read afterwards to measure
        // what opening uses.
        runBlocking { koin<ConsumablesRepository>().add(ConsumableType.CRAZY_WHEEL_TICKET, 1) }
        val tickets = count(ConsumableType.CRAZY_WHEEL_TICKET)
        val gold = count(ConsumableType.GOLD)
        activity.findViewById<View>(R.id.crazy_wheel_button).performClick()
        runUntil { activity.shown<CrazyWheelDialog>() != null }
        val wheel = activity.shown<CrazyWheelDialog>()!!
        // Opening the wheel consumes exactly one ticket.
        assertEquals(tickets - 1, count(ConsumableType.CRAZY_WHEEL_TICKET))

        // Each spin clicks the shared claim button, waits for the given state and returns the gold
        // of the slice at the current wheelIndex.
        fun spin(until: SpinState): Int {
            wheel.binding.claimButton.performClick()
            runUntil { wheel.viewModel.spinState.value == until }
            return wheel.slicesData.getValue(wheel.viewModel.wheelIndex.value!!).amountOfGoldWon
        }
        val first = spin(SpinState.GET_NEXT_SPIN)
        // The first spin lands on a slice worth 500, 300 or 100 gold.
        assertTrue(first in listOf(500, 300, 100))
        // The rewarded ad (stand-in) grants the second spin.
        wheel.binding.claimButton.performClick()
        runUntil { wheel.viewModel.spinState.value == SpinState.NEXT_SPINNING }
        val second = spin(SpinState.CLAIM_PRIZE)
        // Gold rises by the two wins added together; for example, wins of 300 and 100 add 400.
        runUntil { count(ConsumableType.GOLD) == gold + first + second }
        // In the CLAIM_PRIZE state the same button closes the dialog.
        wheel.binding.claimButton.performClick()
        runUntil { activity.shown<CrazyWheelDialog>() == null }

        // Without a ticket the wheel does not open.
        runBlocking { repeat(count(ConsumableType.CRAZY_WHEEL_TICKET)) { koin<ConsumablesRepository>().consume(ConsumableType.CRAZY_WHEEL_TICKET) } }
        // repeat runs once per remaining ticket, one consume each, so the count is zero before
        // this click.
        activity.findViewById<View>(R.id.crazy_wheel_button).performClick()
        idle(1_000)
        assertNull(activity.shown<CrazyWheelDialog>())
    }

    /** Starts the app and opens the wheel with a ticket. */
    private fun openWheel(): CrazyWheelDialog {
        // Each test that uses this helper starts its own app instance, so tickets added here do
        // not carry over.
        val activity = startApp()
        runBlocking { koin<ConsumablesRepository>().add(ConsumableType.CRAZY_WHEEL_TICKET, 1) }
        activity.findViewById<View>(R.id.crazy_wheel_button).performClick()
        runUntil { activity.shown<CrazyWheelDialog>() != null }
        return activity.shown<CrazyWheelDialog>()!!
    }

    @Test
    fun wheelStoppingOnTheSeamAfterTheLastSlicePaysTheLastSlice() {
        val wheel = openWheel()
        val view = wheel.binding.rouletteWheel
        view.stopSpinning()
        // 270 degrees puts the pointer at 360, past the float sum of the slices' sweeps.
        view.rotation = 270f
        view.stopSpinningAnimator!!.cancel()
        // 11 is the index of the last slice.
        assertEquals(11, wheel.viewModel.wheelIndex.value)
    }

    @Test
    fun wheelStartedOrStoppedTwiceLeavesNoTurnReportsOnceAndStopsTurningWhenClosed() {
        val wheel = openWheel()
        val view = wheel.binding.rouletteWheel
        val report = view.onStopSpinning!!
        var stops = 0
        // Wraps the reporter so it counts calls while still passing each result on to the dialog.
        view.onStopSpinning = { stops++; report(it) }
        // (Robolectric ends "endless" animators after two rounds, so they are checked at once.)
        fun turning(animator: Animator?) = animator != null && animator.isRunning && !animator.isPaused
        view.startSpinning()
        val first = view.spinningAnimator
        // A second start must not leave the first animator turning, and a second stop must not
        // report again.
        view.startSpinning()
        view.stopSpinning()
        assertFalse(turning(first))
        view.stopSpinning()
        // A long idle lets any stop animation finish before the reports are counted.
        idle(10_000)
        assertEquals(1, stops)

        view.startSpinning()
        view.dim = true
        // Clicking the icon closes the dialog and detaches the wheel, and none of its animators
        // may keep turning after that.
        wheel.binding.icon.performClick()
        assertFalse(view.isAttachedToWindow)
        assertFalse(turning(view.spinningAnimator) || turning(view.fullRotationAnimator))
    }

    @Test
    fun dailyGoldIsOfferedOnANewDayAfterTheFirstLaunchAndClaimedOnce() {
        // A launch before this one: the splash counts this start as the second.
        koin<CounterStore>().increment(R.id.launch_count)
        val activity = startApp()
        // The dialog appears on its own after start, with no click needed.
        runUntil { activity.shown<ClaimDailyGoldDialog>() != null }
        val gold = count(ConsumableType.GOLD)
        val dialog = activity.shown<ClaimDailyGoldDialog>()!!
        // The daily gift is 50 gold.
        assertEquals("50", dialog.binding.amountOfItem.text.toString())
        dialog.binding.claimButton.performClick()
        runUntil { count(ConsumableType.GOLD) == gold + 50 }
        idle()
        assertNull(activity.shown<ClaimDailyGoldDialog>())
        assertEquals(gold + 50, count(ConsumableType.GOLD))
        // Today is already marked for daily_gold, so another markIfNewDay call returns false.
        assertFalse(koin<DailyGate>().markIfNewDay(R.id.daily_gold))
    }

    @Test
    fun rewardsAndGiftsOpenRewardInfoWhoseButtonAddsTheItem() {
        val activity = startApp()
        // claim waits for the reward dialog, reads its item and amount, and clicks claim; it then
        // waits until the count has risen by that amount and the dialog is gone.
        fun claim(): Pair<ConsumableType, Int> {
            runUntil { activity.shown<RewardInfoDialog>() != null }
            val dialog = activity.shown<RewardInfoDialog>()!!
            val reward = dialog.item to dialog.amount
            val before = count(reward.first)
            dialog.requireView().findViewById<View>(R.id.claim_prize_button).performClick()
            runUntil { count(reward.first) == before + reward.second && activity.shown<RewardInfoDialog>() == null }
            return reward
        }
        EventBus.getDefault().post(RequestCollectReward(ConsumableType.BOMB, 5))
        assertEquals(ConsumableType.BOMB to 5, claim())

        // The gift counter is read before posting, so the test can check that it rises by exactly
        // one.
        val opened = koin<CounterStore>().getCount(R.id.event_open_gift)
        EventBus.getDefault().post(RequestOpenGift())
        val (gift, amount) = claim()
        // A gift pays 200 when its item is gold and 2 of the item otherwise.
        assertEquals(if (gift == ConsumableType.GOLD) 200 else 2, amount)
        assertEquals(opened + 1, koin<CounterStore>().getCount(R.id.event_open_gift))
    }

    @Test
    fun progressionRewardsShowLevelAndGrantAReachedRewardOnce() {
        // 9,500 coloured cells: 2,000 + 2,250 + 2,500 + 2,750 points reach level 5 exactly.
        runBlocking { koin<PictureDetailsRepository>().savePictureDetails(PictureDetails("pictures/a.png", currentStep = 9_500, totalStep = 10_000)) }
        val activity = startApp()
        activity.drawer(R.id.nav_rewards)
        runUntil { activity.shown<ProgressionRewardsFragment>()?.bindings?.valueLabel?.text?.toString() == "5" }
        val screen = activity.shown<ProgressionRewardsFragment>()!!
        // The caption names the next level, 6, and the subtitle its points, 3000, continuing the
        // 250-point steps; because level 5 is reached exactly, progress toward 6 is 0.
        assertEquals("6", screen.bindings.captionLabel.text.toString())
        assertEquals("3000", screen.bindings.subtitleLabel.text.toString())
        assertEquals(0, screen.bindings.progress.progress)

        val list = screen.bindings.container.find(RecyclerView::class.java)!!
        // Waits for the first row to be bound before it is read.
        runUntil { list.findViewHolderForAdapterPosition(0) != null }
        val buckets = count(ConsumableType.BUCKET)
        // The first row is level 5's reward, 5 buckets, now collectable.
        val row = list.findViewHolderForAdapterPosition(0)!!
        row.itemView.findViewById<View>(R.id.claim_reward_button).performClick()
        runUntil { activity.shown<RewardInfoDialog>() != null }
        activity.shown<RewardInfoDialog>()!!.requireView().findViewById<View>(R.id.claim_prize_button).performClick()
        runUntil { count(ConsumableType.BUCKET) == buckets + 5 }
        idle()
        // The claimed level-5 reward is dropped from the view model's list of rewards.
        assertTrue(screen.getViewModel<ProgressionRewardsViewModel>().rewards.value!!.none { it.level == 5 })
        // A tap on the removed row finds no item and does nothing.
        assertEquals(RecyclerView.NO_POSITION, row.adapterPosition)
        row.itemView.findViewById<View>(R.id.claim_reward_button).performClick()
        idle()
        assertNull(activity.shown<RewardInfoDialog>())
    }

    @Test
    fun statisticsShowTheUsageCountersAndPlayingTime() {
        // Two bomb uses are counted before start, so the statistics screen shows 2.
        koin<CounterStore>().apply { increment(R.id.event_bombs_used); increment(R.id.event_bombs_used) }
        val activity = startApp()
        activity.drawer(R.id.nav_rewards)
        runUntil { activity.shown<ProgressionRewardsFragment>() != null }
        val progression = activity.shown<ProgressionRewardsFragment>()!!
        // Statistics open from the details action in the progression screen's toolbar menu.
        progression.bindings.overlay.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.details, 0)
        runUntil { activity.shown<StatisticsFragment>() != null }
        val stats = activity.shown<StatisticsFragment>()!!
        idle()
        assertEquals("2", stats.bindings.numberOfUsedBombs.text.toString())
        // With no picture progress saved, the coloured-cell count reads 0, and the playing time is
        // written with an "s" suffix.
        assertEquals("0", stats.bindings.numberOfColoredCells.text.toString())
        assertTrue(stats.bindings.playingTime.text.endsWith("s"))
    }

    @Test
    fun ratingSheetCancelPutsTheNextOffAndRatingOpensTheStore() {
        val activity = startApp()
        val rating = koin<TaskQueue>()
        activity.drawer(R.id.nav_rate)
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).cancel()
        // Cancelling the sheet postpones the rating task, moving its due time more than 27 days
        // past now.
        idle()
        val day = TimeUnit.DAYS.toMillis(1)
        assertTrue(rating.tasks.getValue(R.id.show_rating_dialog).dueTime > System.currentTimeMillis() + 27 * day)

        activity.drawer(R.id.nav_rate)
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<TextView>(R.id.rate_button)!!.performClick()
        idle()
        // Rating opens the store's details page for this package through an ACTION_VIEW intent.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=" + activity.packageName, intent.dataString)
        assertFalse(sheet.isShowing)
        // Rating pushes the task further than a cancel does, past 55 days.
        assertTrue(rating.tasks.getValue(R.id.show_rating_dialog).dueTime > System.currentTimeMillis() + 55 * day)
    }

    @Test
    fun toastsAndMessageDialogsShowWhatTheEventCarries() {
        startApp()
        // The toast shows the event's text in its TextView.
        EventBus.getDefault().post(ShowToast("Not enough gold", Toast.LENGTH_LONG))
        idle()
        assertEquals("Not enough gold", (ShadowToast.getLatestToast().view as TextView).text.toString())

        // A message event shows a dialog whose message view carries the event's message text.
        EventBus.getDefault().post(ShowMessageDialog(R.drawable.ic_star, "Title", "Message"))
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Message", dialog.findViewById<TextView>(android.R.id.message).text.toString())
    }
}
