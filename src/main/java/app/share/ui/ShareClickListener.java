package app.share.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;

import app.core.ImageShareHelper;

import g.q.b.o_2;

import i.a.f.a.a_2;

import k.o.b.v;

public final class ShareClickListener implements View.OnClickListener {
    public final ShareDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        try {
            ShareDialogFragment fragment = this.fragment;
            // Hint and input type are saved here and restored below, after drawing; moving the
            // restore earlier would put them back into the captured image.
            CharSequence hint = fragment.binding.input.getHint();
            fragment.binding.input.setHint("");
            int inputType = fragment.binding.input.getInputType();
            // hide the hint and suggestions while the card is drawn into the bitmap
            fragment.binding.input.setInputType(524288);
            fragment.binding.input.clearFocus();
            ImageShareHelper shareHelper = (ImageShareHelper) a_2.c0(fragment).a(v.a(ImageShareHelper.class), null, null);
            FrameLayout layout = fragment.binding.layout;
            // Square bitmap: the width is used for both sides, so a 1080-pixel-wide layout gives
            // 1080x1080. A zero width makes createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getWidth(), Bitmap.Config.ARGB_8888);
            layout.draw(new Canvas(bitmap));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fragment.z1().openFileOutput("share.png", 0));
            // Recycled only after compress has written the file; the bitmap cannot be used after
            // this.
            bitmap.recycle();
            // Must name the same file written above.
            String path = fragment.z1().getFilesDir() + "/share.png";
            fragment.binding.input.setHint(hint);
            fragment.binding.input.setInputType(inputType);
            fragment.binding.input.requestFocus();
            o_2 activity = fragment.x1();
            shareHelper.share(activity, path);
        } catch (Throwable throwable) {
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
