/*
 * A stateless shared click handler that posts a RequestShowShopDialog event on the default
 * EventBus for its subscriber.
 */
package app.ui.home;

import android.view.View;

import com.example.app.eventbus.RequestShowShopDialog;

import org.greenrobot.eventbus.EventBus;

public final class ShopClick implements View.OnClickListener {
    public static final ShopClick instance = new ShopClick();

    @Override
    public final void onClick(View view) {
        EventBus.getDefault().post(new RequestShowShopDialog());
    }
}
