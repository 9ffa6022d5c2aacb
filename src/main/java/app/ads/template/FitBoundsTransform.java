package app.ads.template;

import android.graphics.Bitmap;

import com.badlogic.gdx.math.Rectangle;

import imageloader.transform.BitmapTransformation;

public final class FitBoundsTransform implements BitmapTransformation {
    public final Rectangle imageSize;
    public final Rectangle availableBounds;

    public FitBoundsTransform(Rectangle rectangle, Rectangle rectangle2) {
        this.imageSize = rectangle;
        this.availableBounds = rectangle2;
    }

    @Override // b.e.a.g.a_2
    public final Bitmap transform(Bitmap bitmap) {
        Rectangle rectangle = this.imageSize;
        Rectangle rectangle2 = this.availableBounds;
        float width = (float) bitmap.getWidth();
        float height = (float) bitmap.getHeight();
        // This overwrites the shared imageSize on every call. Its r and s must be set before
        // a(rectangle2) runs, since those fields are read back afterwards.
        rectangle.width = width;
        rectangle.height = height;
        rectangle.fitInside(rectangle2);
        // The casts truncate, for example 99.7 becomes 99. A size below 1 becomes 0, which
        // createScaledBitmap rejects with IllegalArgumentException.
        return Bitmap.createScaledBitmap(bitmap, (int) rectangle.width, (int) rectangle.height, false);
    }
}
