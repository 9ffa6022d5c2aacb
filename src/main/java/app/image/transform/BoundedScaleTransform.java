package app.image.transform;

import android.graphics.Bitmap;

import com.badlogic.gdx.math.Rectangle;

import imageloader.transform.BitmapTransformation;
import kotlin.jvm.internal.Intrinsics;

public final class BoundedScaleTransform implements BitmapTransformation {

    public final Rectangle imageSize;

    public final Rectangle availableBounds;

    public BoundedScaleTransform(Rectangle rectangle, Rectangle rectangle2) {
        this.imageSize = rectangle;
        this.availableBounds = rectangle2;
    }

    @Override // imageloader.transform.BitmapTransformation
    public final Bitmap transform(Bitmap bitmap) {
        Rectangle rectangle = this.imageSize;
        Rectangle rectangle2 = this.availableBounds;
        Intrinsics.checkNotNullParameter(rectangle, "$imageSize");
        Intrinsics.checkNotNullParameter(rectangle2, "$availableBounds");
        float width = (float) bitmap.getWidth();
        float height = (float) bitmap.getHeight();
        // This overwrites the shared imageSize on every call. Its width and height must be set
        // before fitInside(rectangle2) runs, since those fields are read back afterwards.
        rectangle.width = width;
        rectangle.height = height;
        rectangle.fitInside(rectangle2);
        // The casts truncate, for example 99.7 becomes 99. A size below 1 becomes 0, which
        // createScaledBitmap rejects with IllegalArgumentException.
        return Bitmap.createScaledBitmap(bitmap, (int) rectangle.width, (int) rectangle.height, false);
    }
}
