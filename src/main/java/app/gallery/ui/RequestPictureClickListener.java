package app.gallery.ui;

import android.view.View;

import androidx.fragment.R$id;

import app.stats.ui.ConsumeGoldenKeyCoroutine;

import app.stats.ui.ShopPopupViewModel;

import com.example.app.eventbus.RequestLoadPicture;

import i.a.f.a.a_2;

public final class RequestPictureClickListener implements View.OnClickListener {
    public final UnlockPicturePromptDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        UnlockPicturePromptDialogFragment fragment = this.fragment;
        // unlocking needs at least one golden key
        if (((Number) fragment.getShopPopupViewModel().goldenKeyCount.getValue()).intValue() > 0) {
            ShopPopupViewModel viewModel = fragment.getShopPopupViewModel();
            // Order matters: key consumption is handed off first, then the unlock, then the load
            // request for pictureKey, and finally O1.
            a_2.C0(R$id.a(viewModel), null, null, new ConsumeGoldenKeyCoroutine(viewModel, null), 3, null);
            a_2.C0(g.t.o_2.b(fragment), null, null, new PictureUnlockCoroutine(fragment, null), 3, null);
            r.a.a.c eventBus = r.a.a.c.b();
            eventBus.f(new RequestLoadPicture(fragment.pictureKey));
            // Only reached when a key was available; with zero keys the dialog stays open and
            // nothing else happens.
            fragment.O1(false, false);
        }
    }

    public RequestPictureClickListener(UnlockPicturePromptDialogFragment fragment) {
        this.fragment = fragment;
    }
}
