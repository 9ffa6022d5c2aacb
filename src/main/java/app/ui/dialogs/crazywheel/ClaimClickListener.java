/*
 * Dismisses the CrazyWheelDialog when the claim button is tapped.
 */
package app.ui.dialogs.crazywheel;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Installed on the claim button by WheelStateObserver in case 6; its body matches
 * CloseClickListener.
 */
public final class ClaimClickListener implements View.OnClickListener {
    public final CrazyWheelDialog fragment;

    public ClaimClickListener(CrazyWheelDialog crazyWheelDialog) {
        this.fragment = crazyWheelDialog;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment crazyWheelDialog = this.fragment;
        Intrinsics.checkNotNullParameter(crazyWheelDialog, "this$0");
        // The view argument is ignored, so the listener acts the same whichever view it is set on.
        crazyWheelDialog.dismiss();
    }
}
