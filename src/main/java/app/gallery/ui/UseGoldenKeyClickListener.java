/*
 * Spends a golden key to unlock the prompt's picture when the shop view model reports at least one
 * key. It consumes the key, launches MarkAdAwardObtainedCoroutine, posts a RequestLoadPicture for
 * the fragment's pictureKey on the default EventBus and closes the dialog.
 */
package app.gallery.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;

import app.stats.ui.ShopPopupViewModel;

import com.example.app.eventbus.RequestLoadPicture;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import org.greenrobot.eventbus.EventBus;

public final class UseGoldenKeyClickListener implements View.OnClickListener {
    public final UnlockPicturePromptDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        UnlockPicturePromptDialogFragment fragment = this.fragment;
        // unlocking needs at least one golden key
        if (fragment.getShopPopupViewModel().getGoldenKeyCount().getValue() > 0) {
            ShopPopupViewModel viewModel = fragment.getShopPopupViewModel();
            // Order matters: key consumption is handed off first, then the unlock, then the load
            // request for pictureKey, and finally the dismissal.
            viewModel.consumeGoldenKey();
            // The coroutine belongs to the activity's lifecycle scope, not the dialog's, so the
            // dismiss that follows does not cancel it. It is only started here and may finish
            // after the event has been posted.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.requireActivity()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MarkAdAwardObtainedCoroutine(fragment));
            EventBus.getDefault().post(new RequestLoadPicture(fragment.pictureKey));
            // Only reached when a key was available; with zero keys the dialog stays open and
            // nothing else happens.
            fragment.dismiss();
        }
    }

    public UseGoldenKeyClickListener(UnlockPicturePromptDialogFragment fragment) {
        this.fragment = fragment;
    }
}
