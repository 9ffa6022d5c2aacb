package app.ui.dialog.premium;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final PremiumPopUpDialogFragment $fragment;

    public DismissClickListener(PremiumPopUpDialogFragment premiumPopUpDialogFragment) {
        this.$fragment = premiumPopUpDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogFragment premiumPopUpDialogFragment = this.$fragment;
        int i = PremiumPopUpDialogFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(premiumPopUpDialogFragment, "this$0");
        // Only calls O1(false, false) on the popup; unlike ConfirmClickListener, it launches no
        // billing flow.
        premiumPopUpDialogFragment.dismiss();
    }
}
