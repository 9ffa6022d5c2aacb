package app.ui.dialogs.crazywheel;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    public final CrazyWheelDialog $fragment;

    public RetryClickListener(CrazyWheelDialog crazyWheelDialog) {
        this.$fragment = crazyWheelDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CrazyWheelDialog crazyWheelDialog = this.$fragment;
        int i = CrazyWheelDialog.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(crazyWheelDialog, "this$0");
        // Installed in case 1 of WheelStateObserver, on a claim button labelled stop; it matches
        // ReloadClickListener's call.
        crazyWheelDialog.getViewModel().onStopClicked();
    }
}
