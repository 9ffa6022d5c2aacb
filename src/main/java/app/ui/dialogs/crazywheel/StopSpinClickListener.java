/*
 * Sends a tap on the wheel's stop control to onStopClicked on the CrazyWheelDialog view model.
 */
package app.ui.dialogs.crazywheel;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class StopSpinClickListener implements View.OnClickListener {
    public final CrazyWheelDialog fragment;

    public StopSpinClickListener(CrazyWheelDialog crazyWheelDialog) {
        this.fragment = crazyWheelDialog;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is fixed at construction, so while the listener stays installed it keeps
        // calling that dialog's view model.
        CrazyWheelDialog crazyWheelDialog = this.fragment;
        Intrinsics.checkNotNullParameter(crazyWheelDialog, "this$0");
        // Installed in case 1 of WheelStateObserver, on a claim button labelled stop; it matches
        // StopNextSpinClickListener's call.
        crazyWheelDialog.getViewModel().onStopClicked();
    }
}
