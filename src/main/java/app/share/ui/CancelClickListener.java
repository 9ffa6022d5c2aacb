package app.share.ui;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final ShareDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        ShareDialogFragment fragment = this.fragment;
        // Same as the dismiss listener: any click ends in fragment.dismiss().
        fragment.dismiss();
    }

    public CancelClickListener(ShareDialogFragment fragment) {
        this.fragment = fragment;
    }
}
