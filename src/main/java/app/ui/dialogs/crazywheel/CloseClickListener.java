package app.ui.dialogs.crazywheel;

import android.view.View;

import g.q.b.l_2;

import k.o.b.j_2;

public final class CloseClickListener implements View.OnClickListener {
    public final CrazyWheelDialog $fragment;

    public CloseClickListener(CrazyWheelDialog crazyWheelDialog) {
        this.$fragment = crazyWheelDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        l_2 crazyWheelDialog = this.$fragment;
        int i = CrazyWheelDialog.DEFAULT_FLAG;
        j_2.e(crazyWheelDialog, "this$0");
        // Its body matches CancelClickListener, which WheelStateObserver installs in its last
        // state; a change to one likely belongs in both.
        crazyWheelDialog.O1(false, false);
    }
}
