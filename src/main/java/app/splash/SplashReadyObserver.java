package app.splash;

import android.os.SystemClock;
import android.util.Log;

import androidx.fragment.R$id;
import androidx.fragment.app.Fragment;

import app.storage.CounterStore;
import app.storage.DailyGate;
import app.storage.MapStore;

import app.ui.screens.main.fragment.MainFragment;

import com.soldalio.colorbynumber.R;

import g.q.b.b0;
import g.t.h0;

import java.util.Objects;

import k.o.b.j_2;

public final class SplashReadyObserver implements h0 {

    public final SplashFragment owner;

    public SplashReadyObserver(final SplashFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void d(Object o) {
        SplashFragment this$0 = owner;
        Boolean isReady = (Boolean) o;
        int requestCode = SplashFragment.REQUEST_CODE;
        j_2.e(this$0, "this$0");
        j_2.d(isReady, "isReady");
        // A false value does nothing, so navigation waits until the view model reports ready.
        if (isReady) {
            CounterStore counters =
                this$0.getPrefs();
            // Only when the counter returns 1 is the rating-dialog time recorded and saved and the
            // starter consumables granted. The time is put into lastTimes before save writes it.
            int launchCount = CounterStore.increment(counters, R.id.launch_count, 0, 2);
            if (launchCount == 1) {
                ((MapStore) this$0.configLazy.getValue()).lastTimes.put(
                    R.id.asleep_show_rating_dialog,
                    SystemClock.elapsedRealtime()
                );
                MapStore configMap =
                    (MapStore) this$0.configLazy.getValue();
                configMap.saver.save(configMap.lastTimes);
                SplashViewModel viewModel =
                    this$0.getViewModel();
                Objects.requireNonNull(viewModel);
                i.a.f.a.a_2.C0(
                    R$id.a(viewModel),
                    null,
                    null,
                    new GrantStarterConsumables(
                        viewModel,
                        null
                    ),
                    3,
                    null
                );
            }

            // Read once: the daily check below tests this same snapshot, not the count after the
            // launch just below. A negative count is passed on unchanged.
            int intValue = ((Number) this$0.getViewModel().tickets.getValue()).intValue();
            if (intValue < 0) {
                SplashViewModel viewModel =
                    this$0.getViewModel();
                Objects.requireNonNull(viewModel);
                i.a.f.a.a_2.C0(
                    R$id.a(viewModel),
                    null,
                    null,
                    new TakeCrazyWheelTicket(
                        viewModel,
                        intValue,
                        null
                    ),
                    3,
                    null
                );
            }

            // lastDays is saved only when markIfNewDay returns true. On such a day, a zero count
            // launches one ticket and the daily-launch counter is incremented.
            if (((DailyGate) this$0.billingLazy.getValue()).markIfNewDay(R.id.item_crazy_wheel_ticket)) {
                DailyGate dailyGate = (DailyGate) this$0.billingLazy.getValue();
                dailyGate.saver.save(dailyGate.lastDays);
                if (intValue == 0) {
                    SplashViewModel viewModel =
                        this$0.getViewModel();
                    Objects.requireNonNull(viewModel);
                    i.a.f.a.a_2.C0(
                        R$id.a(viewModel),
                        null,
                        null,
                        new TakeCrazyWheelTicket(
                            viewModel,
                            1,
                            null
                        ),
                        3,
                        null
                    );
                }

                CounterStore dailyCounters =
                    this$0.getPrefs();
                CounterStore.increment(dailyCounters, R.id.event_daily_launch, 0, 2);
            }

            // Saved before the transaction, so every counter change made above is written first.
            this$0.getPrefs().save();
            b0 fm = this$0.A0();
            j_2.d(fm, "parentFragmentManager");
            Class<MainFragment> nextClazz = MainFragment.class;
            String nextTag = nextClazz.getName();
            Fragment ini = fm.H(R.id.ui_host);
            Fragment ac = fm.I(nextTag);
            Log.w(
                "echo",
                ini + "=" + ini + ", byTag=" + ac
            );
            // No transaction is built while fm.S() is true. MainFragment is tagged with its class
            // name, which lets fm.I(nextTag) find it on a later pass.
            if (!fm.S()) {
                g.q.b.a_2 transaction =
                    new g.q.b.a_2(fm);
                j_2.d(
                    transaction,
                    "fm.beginTransaction()"
                );
                transaction.b_4 = R.anim.activity_open_enter;
                transaction.c = R.anim.activity_close_exit;
                // Pop animations stay at 0; only the enter and exit animations are set.
                transaction.d =
                    0;
                transaction.e = 0;
                transaction.f(R.id.ui_host, new MainFragment(), nextTag);
                transaction.i();
            }
        }
    }
}
