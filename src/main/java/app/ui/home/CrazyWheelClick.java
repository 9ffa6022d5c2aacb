/*
 * A stateless click handler shared through one instance that posts a RequestShowCrazyWheelDialog
 * event on the default EventBus for its subscriber.
 */
package app.ui.home;

import android.view.View;

import com.example.app.eventbus.RequestShowCrazyWheelDialog;

import org.greenrobot.eventbus.EventBus;

public final class CrazyWheelClick implements View.OnClickListener {
    public static final CrazyWheelClick instance = new CrazyWheelClick();

    @Override
    public final void onClick(View view) {
        EventBus.getDefault().post(new RequestShowCrazyWheelDialog());
    }
}
