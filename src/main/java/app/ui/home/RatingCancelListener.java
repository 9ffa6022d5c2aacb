/*
 * When the rating dialog is cancelled, moves the next rating prompt 28 days ahead and saves that
 * schedule.
 */
package app.ui.home;

import android.content.DialogInterface;
import android.util.Log;

import com.soldalio.colorbynumber.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class RatingCancelListener implements DialogInterface.OnCancelListener {
    public final HomeFragment owner;

    public RatingCancelListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        HomeFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Log.d("HomeFragment", "showRatingDialog: cancel()");
        // Postpone the next rating prompt by 28 days
        long snoozeUntil = new Date().getTime() + TimeUnit.DAYS.toMillis(28);
        // Example: cancelling at epoch milliseconds T schedules the prompt at T plus
        // 2,419,200,000, which is 28 times 86,400,000.
        owner.getRatingStore().schedule(R.id.show_rating_dialog, snoozeUntil);
        // save runs after schedule, so the stored state includes the new time.
        owner.getRatingStore().save();
    }
}
