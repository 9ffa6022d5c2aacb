/*
 * Runs the splash screen's startup bookkeeping once readiness turns true, then moves to the main
 * screen. It uses the fragment's counter store, timer store and daily gate. It starts view-model
 * coroutines that grant starter consumables or adjust crazy wheel tickets, saves the counter
 * store, and replaces whatever is in ui_host with a new MainFragment. A false value does nothing,
 * and a null one fails the not-null check.
 */
package app.splash;

import android.os.SystemClock;
import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.fragment.app.Fragment;

import app.storage.DailyGate;
import app.storage.MapStore;

import app.ui.screens.main.fragment.MainFragment;

import com.soldalio.colorbynumber.R;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SplashReadyObserver implements Observer<Object> {

    public final SplashFragment owner;

    public SplashReadyObserver(final SplashFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        Boolean isReady = (Boolean) value;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullExpressionValue(isReady, "isReady");
        if (isReady) {
            // Only when the counter returns 1 is the rating-dialog time recorded and saved and the
            // starter consumables granted. The time is put into startTimes before save writes it.
            int launchCount = owner.getCounterStore().increment(R.id.launch_count, -1);
            if (launchCount == 1) {
                owner.timerStoreLazy.getValue().getStartTimes().put(
                    R.id.asleep_show_rating_dialog,
                    SystemClock.elapsedRealtime()
                );
                MapStore timerStore =
                    owner.timerStoreLazy.getValue();
                // The saver is given the whole startTimes map, not just the entry added above.
                timerStore.getSaver().setValue(timerStore.getStartTimes());
                SplashViewModel viewModel =
                    owner.getViewModel();
                Objects.requireNonNull(viewModel);
                // The grant runs as a coroutine in the view model's scope, so it can finish after
                // the navigation below has been committed.
                BuildersKt.launch(
                    ViewModelKt.getViewModelScope(viewModel),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    new GrantStarterConsumables(
                        viewModel,
                        null
                    )
                );
            }

            // getValue() is unboxed directly, so the tickets LiveData must already hold a value at
            // this point.
            int tickets = owner.getViewModel().getCrazyWheelTickets().getValue().intValue();
            if (tickets < 0) {
                SplashViewModel viewModel =
                    owner.getViewModel();
                Objects.requireNonNull(viewModel);
                BuildersKt.launch(
                    ViewModelKt.getViewModelScope(viewModel),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    new TakeCrazyWheelTicket(
                        viewModel,
                        tickets,
                        null
                    )
                );
            }

            // Only when markIfNewDay returns true is lastShown written through the saver, a ticket
            // possibly granted and the daily launch counter bumped.
            if (owner.dailyGateLazy.getValue().markIfNewDay(R.id.item_crazy_wheel_ticket)) {
                DailyGate dailyGate = owner.dailyGateLazy.getValue();
                dailyGate.getSaver().setValue(dailyGate.getLastShown());
                // tickets is the count read before this block, so a count of exactly zero gets a
                // single ticket. A negative count was already handled above, so the two cases
                // never both run.
                if (tickets == 0) {
                    SplashViewModel viewModel =
                        owner.getViewModel();
                    Objects.requireNonNull(viewModel);
                    BuildersKt.launch(
                        ViewModelKt.getViewModelScope(viewModel),
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        new TakeCrazyWheelTicket(
                            viewModel,
                            1,
                            null
                        )
                    );
                }

                owner.getCounterStore().increment(R.id.event_daily_launch, -1);
            }

            // One save follows every increment made above, covering both launch_count and
            // event_daily_launch.
            owner.getCounterStore().save();
            FragmentManager fragmentManager = owner.getParentFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "parentFragmentManager");
            String nextTag = MainFragment.class.getName();
            // byId and byTag feed only the warning log and have no effect on the transaction.
            Fragment byId = fragmentManager.findFragmentById(R.id.ui_host);
            Fragment byTag = fragmentManager.findFragmentByTag(nextTag);
            Log.w(
                "echo",
                byId + "=" + byId + ", byTag=" + byTag
            );
            // No transaction is built once the state is saved. MainFragment is tagged with its class
            // name, which lets fragmentManager.findFragmentByTag(nextTag) find it on a later pass.
            if (!fragmentManager.isStateSaved()) {
                FragmentTransaction transaction =
                    fragmentManager.beginTransaction();
                Intrinsics.checkNotNullExpressionValue(
                    transaction,
                    "fm.beginTransaction()"
                );
                // The enter and exit animations are set, while both pop animations are 0, meaning
                // none.
                transaction.setCustomAnimations(
                    R.anim.activity_open_enter, R.anim.activity_close_exit, 0, 0);
                // replace removes the fragment now in ui_host, including this splash fragment if
                // it is hosted there. commit schedules the change rather than running it at once.
                transaction.replace(R.id.ui_host, new MainFragment(), nextTag);
                transaction.commit();
            }
        }
    }
}
