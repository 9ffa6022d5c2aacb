package app.core;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;

import uk.co.samuelwall.materialtaptargetprompt.extras.PromptOptions;
import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.CirclePromptBackground;

/**
 * Draws a black rectangle over the whole display, then a circle on top of it.
 */
public class PaintOverlay extends CirclePromptBackground {
    public Paint paint;
    public RectF bounds = new RectF();

    public PaintOverlay() {
        paint = new Paint();
        paint.setColor(Color.BLACK);
    }

    @Override
    public void draw(Canvas canvas) {
        // The rectangle is drawn first so the circle stays visible above it.
        canvas.drawRect(bounds, paint);
        super.draw(canvas);
    }

    @Override
    public void update(PromptOptions options, float revealModifier, float alphaModifier) {
        super.update(options, revealModifier, alphaModifier);
        // alphaModifier is scaled to 0..200 rather than 255: 1.0 gives alpha 200 and 0.5 gives 100. The
        // rectangle never becomes fully opaque in that range.
        paint.setAlpha((int) (alphaModifier * 200));
    }

    @Override
    public void prepare(PromptOptions options, boolean clipToBounds, Rect clipBounds) {
        super.prepare(options, clipToBounds, clipBounds);
        // Bounds come from the full display size, not from clipBounds, and are reset on every call.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        bounds.set(0,0, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }
}
