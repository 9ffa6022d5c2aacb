package app.image.transform;

import android.graphics.Bitmap;

import com.badlogic.gdx.math.Rectangle;

import imageloader.transform.BitmapTransformation;
import kotlin.jvm.internal.Intrinsics;

public final class ScaleToBoundsTransform implements BitmapTransformation {

    public final Rectangle imageSize;

    public final Rectangle availableBounds;

    public ScaleToBoundsTransform(Rectangle imageSize, Rectangle availableBounds) {
        this.imageSize = imageSize;
        this.availableBounds = availableBounds;
    }

    @Override // imageloader.transform.BitmapTransformation
    public final Bitmap transform(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(imageSize, "$imageSize");
        Intrinsics.checkNotNullParameter(availableBounds, "$availableBounds");
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        // This overwrites the shared imageSize on every call. Its width and height must be set
        // before fitInside(availableBounds) runs, since those fields are read back afterwards.
        imageSize.width = width;
        imageSize.height = height;
        imageSize.fitInside(availableBounds);
        // The casts truncate, for example 99.7 becomes 99. A size below 1 becomes 0, which
        // createScaledBitmap rejects with IllegalArgumentException.
        return Bitmap.createScaledBitmap(bitmap, (int) imageSize.width, (int) imageSize.height, false);
    }
}
