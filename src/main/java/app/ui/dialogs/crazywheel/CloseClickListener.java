package app.ui.dialogs.crazywheel;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {
    public final CrazyWheelDialog fragment;

    public CloseClickListener(CrazyWheelDialog crazyWheelDialog) {
        this.fragment = crazyWheelDialog;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment crazyWheelDialog = this.fragment;
        Intrinsics.checkNotNullParameter(crazyWheelDialog, "this$0");
        // Its body matches ClaimClickListener, which WheelStateObserver installs in its last
        // state; a change to one likely belongs in both.
        crazyWheelDialog.dismiss();
    }
}
