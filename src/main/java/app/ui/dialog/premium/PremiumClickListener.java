/*
 * Posts a new RequestShowPremiumDialog on the default EventBus for each click; holding no state,
 * the shared instance can serve any number of views.
 */
package app.ui.dialog.premium;

import android.view.View;

import com.example.app.eventbus.RequestShowPremiumDialog;

import org.greenrobot.eventbus.EventBus;

public final class PremiumClickListener implements View.OnClickListener {
    public static final PremiumClickListener instance = new PremiumClickListener();

    @Override
    public final void onClick(View view) {
        EventBus.getDefault().post(new RequestShowPremiumDialog());
    }
}
