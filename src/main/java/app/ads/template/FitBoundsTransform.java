package app.ads.template;

import android.graphics.Bitmap;

import b.c.a.s.j_2;

public final class FitBoundsTransform implements b.e.a.g.a_2 {
    public final j_2 imageSize;
    public final j_2 availableBounds;

    public FitBoundsTransform(j_2 rectangle, j_2 rectangle2) {
        this.imageSize = rectangle;
        this.availableBounds = rectangle2;
    }

    @Override // b.e.a.g.a_2
    public final Bitmap a(Bitmap bitmap) {
        j_2 rectangle = this.imageSize;
        j_2 rectangle2 = this.availableBounds;
        k.o.b.j_2.e(rectangle, "$imageSize");
        k.o.b.j_2.e(rectangle2, "$availableBounds");
        float width = (float) bitmap.getWidth();
        float height = (float) bitmap.getHeight();
        // This overwrites the shared imageSize on every call. Its r and s must be set before
        // a(rectangle2) runs, since those fields are read back afterwards.
        rectangle.r = width;
        rectangle.s = height;
        rectangle.a(rectangle2);
        // The casts truncate, for example 99.7 becomes 99. A size below 1 becomes 0, which
        // createScaledBitmap rejects with IllegalArgumentException.
        return Bitmap.createScaledBitmap(bitmap, (int) rectangle.r, (int) rectangle.s, false);
    }
}
