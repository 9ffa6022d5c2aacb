package app.ui.dialog.premium;

import android.view.View;

import g.q.b.l_2;

import k.o.b.j_2;

public final class DismissClickListener implements View.OnClickListener {
    public final PremiumPopUpDialogFragment $fragment;

    public DismissClickListener(PremiumPopUpDialogFragment premiumPopUpDialogFragment) {
        this.$fragment = premiumPopUpDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        l_2 premiumPopUpDialogFragment = this.$fragment;
        int i = PremiumPopUpDialogFragment.DEFAULT_FLAG;
        j_2.e(premiumPopUpDialogFragment, "this$0");
        // Only calls O1(false, false) on the popup; unlike ConfirmClickListener, it launches no
        // billing flow.
        premiumPopUpDialogFragment.O1(false, false);
    }
}
