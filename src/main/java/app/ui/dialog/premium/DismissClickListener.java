/*
 * Closes the premium popup on click by calling dismiss() on the PremiumPopUpDialogFragment passed
 * at construction. The final fragment field ties each listener instance to that one dialog for its
 * whole lifetime.
 */
package app.ui.dialog.premium;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final PremiumPopUpDialogFragment fragment;

    public DismissClickListener(PremiumPopUpDialogFragment premiumPopUpDialogFragment) {
        this.fragment = premiumPopUpDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment premiumPopUpDialogFragment = this.fragment;
        Intrinsics.checkNotNullParameter(premiumPopUpDialogFragment, "this$0");
        // Only calls dismiss() on the popup; unlike ConfirmClickListener, it launches no
        // billing flow.
        premiumPopUpDialogFragment.dismiss();
    }
}
