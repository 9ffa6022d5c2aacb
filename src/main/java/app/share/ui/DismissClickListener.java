package app.share.ui;

import android.view.View;

/**
 * Every click, whatever view it comes from, ends in fragment.dismiss().
 */
public final class DismissClickListener implements View.OnClickListener {
    public final ShareDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        ShareDialogFragment fragment = this.fragment;
        fragment.dismiss();
    }

    public DismissClickListener(ShareDialogFragment fragment) {
        this.fragment = fragment;
    }
}
