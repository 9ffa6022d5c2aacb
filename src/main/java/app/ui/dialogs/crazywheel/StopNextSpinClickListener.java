/*
 * Forwards a tap on the stop button to onStopClicked on the view model of the CrazyWheelDialog it
 * was built with.
 */
package app.ui.dialogs.crazywheel;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class StopNextSpinClickListener implements View.OnClickListener {
    public final CrazyWheelDialog fragment;

    public StopNextSpinClickListener(CrazyWheelDialog crazyWheelDialog) {
        this.fragment = crazyWheelDialog;
    }

    @Override
    public final void onClick(View view) {
        CrazyWheelDialog crazyWheelDialog = this.fragment;
        // A null dialog fails this check with NullPointerException before the view model is read.
        Intrinsics.checkNotNullParameter(crazyWheelDialog, "this$0");
        // Installed by WheelStateObserver in case 4; it makes the same call as
        // StopSpinClickListener, so both taps reach the same view model method.
        crazyWheelDialog.getViewModel().onStopClicked();
    }
}
