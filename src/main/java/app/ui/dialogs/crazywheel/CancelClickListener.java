package app.ui.dialogs.crazywheel;

import android.view.View;

import g.q.b.l_2;

import k.o.b.j_2;

/**
 * Installed on the claim button by WheelStateObserver in case 6; its body matches
 * CloseClickListener.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final CrazyWheelDialog $fragment;

    public CancelClickListener(CrazyWheelDialog crazyWheelDialog) {
        this.$fragment = crazyWheelDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        l_2 crazyWheelDialog = this.$fragment;
        int i = CrazyWheelDialog.DEFAULT_FLAG;
        j_2.e(crazyWheelDialog, "this$0");
        crazyWheelDialog.O1(false, false);
    }
}
