/*
 * Posts a ShowToast event carrying the no-more-ticket warning text and Toast.LENGTH_LONG on the
 * default EventBus, leaving the toast itself to whatever subscribes.
 */
package app.ui.home;

import android.view.View;
import android.widget.Toast;

import com.example.app.eventbus.ShowToast;
import com.soldalio.colorbynumber.R;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class NoMoreTicketClick implements View.OnClickListener {
    public final HomeFragment owner;

    public NoMoreTicketClick(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        EventBus eventBus = EventBus.getDefault();
        // The text comes from the fragment's resources, so the fragment must be attached to a
        // context when clicked, or getString throws IllegalStateException.
        String message = owner.getString(R.string.warning_no_more_ticket);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.warning_no_more_ticket)");
        eventBus.post(new ShowToast(message, Toast.LENGTH_LONG));
    }
}
