package app.ui.dialogs.crazywheel;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ReloadClickListener implements View.OnClickListener {
    public final CrazyWheelDialog $fragment;

    public ReloadClickListener(CrazyWheelDialog crazyWheelDialog) {
        this.$fragment = crazyWheelDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CrazyWheelDialog crazyWheelDialog = this.$fragment;
        int i = CrazyWheelDialog.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(crazyWheelDialog, "this$0");
        // Installed by WheelStateObserver in case 4; it makes the same call as RetryClickListener,
        // so both taps reach the same view model method.
        crazyWheelDialog.getViewModel().onStopClicked();
    }
}
