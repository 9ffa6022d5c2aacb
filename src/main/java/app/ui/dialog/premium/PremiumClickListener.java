package app.ui.dialog.premium;

import android.view.View;

import com.example.app.eventbus.RequestShowPremiumDialog;

public final class PremiumClickListener implements View.OnClickListener {
    /**
     * Holds no state, so one shared instance serves every view; each tap posts a new event.
     */
    public static final PremiumClickListener instance = new PremiumClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = PremiumPopUpDialogFragment.DEFAULT_FLAG;
        r.a.a.c.b().f(new RequestShowPremiumDialog());
    }
}
