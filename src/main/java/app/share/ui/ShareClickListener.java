/*
 * Renders the share dialog's card into a PNG file when clicked, then passes the file's path to the
 * ImageShareHelper fetched from Koin. Before drawing, the message field's hint and input type are
 * saved, the hint is blanked and focus is cleared. After the file is written, they are restored
 * and focus is requested again, so the image lacks them. Any throwable is rethrown unchecked.
 */
package app.share.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.InputType;
import android.view.View;
import android.widget.FrameLayout;

import app.core.ImageShareHelper;

import androidx.fragment.app.FragmentActivity;

import org.koin.java.KoinJavaComponent;

public final class ShareClickListener implements View.OnClickListener {
    public final ShareDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        try {
            ShareDialogFragment fragment = this.fragment;
            CharSequence hint = fragment.binding.messageInput.getHint();
            fragment.binding.messageInput.setHint("");
            int inputType = fragment.binding.messageInput.getInputType();
            // hide the hint and suggestions while the card is drawn into the bitmap
            fragment.binding.messageInput.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            fragment.binding.messageInput.clearFocus();
            ImageShareHelper shareHelper = KoinJavaComponent.get(ImageShareHelper.class);
            FrameLayout layout = fragment.binding.cardView;
            // Both sides use the card's width, so the image is square; a zero width before layout
            // makes createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getWidth(), Bitmap.Config.ARGB_8888);
            layout.draw(new Canvas(bitmap));
            // Writes a full-quality PNG into the app-private files directory, overwriting any
            // earlier share.png.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fragment.requireContext().openFileOutput("share.png", Context.MODE_PRIVATE));
            bitmap.recycle();
            // Points at the same location openFileOutput wrote to.
            String path = fragment.requireContext().getFilesDir() + "/share.png";
            fragment.binding.messageInput.setHint(hint);
            fragment.binding.messageInput.setInputType(inputType);
            fragment.binding.messageInput.requestFocus();
            FragmentActivity activity = fragment.requireActivity();
            shareHelper.share(activity, path);
        } catch (Throwable throwable) {
            // sneakyThrow itself always throws; this throw only satisfies Java's return rules.
            throw sneakyThrow(throwable);
        }
    }

    public ShareClickListener(ShareDialogFragment fragment) {
        this.fragment = fragment;
    }

    // Rethrows checked exceptions (e.g. from openFileOutput) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
