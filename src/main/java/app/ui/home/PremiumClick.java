/*
 * A stateless shared click handler that posts a RequestShowPremiumDialog event on the default
 * EventBus for its subscriber to act on.
 */
package app.ui.home;

import android.view.View;

import com.example.app.eventbus.RequestShowPremiumDialog;

import org.greenrobot.eventbus.EventBus;

public final class PremiumClick implements View.OnClickListener {
    public static final PremiumClick instance = new PremiumClick();

    @Override
    public final void onClick(View view) {
        EventBus.getDefault().post(new RequestShowPremiumDialog());
    }
}
