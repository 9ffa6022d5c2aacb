/*
 * Base for loading drawables driven by ValueAnimators: subclasses build the animators in
 * createAnimators and paint each frame in drawContent with a shared white, filled, anti-aliased
 * Paint. start builds the animators once, attaches any listener a subclass stored in
 * updateListeners for that animator, and starts them all. stop ends started animators and strips
 * their listeners, so the next start attaches them again. The first animator in the list stands
 * for the whole set in both start and isRunning, and bounds holds a copy of the latest bounds for
 * drawContent to lay out against.
 */
package app.progress;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public abstract class AnimatedLoadingDrawable extends Drawable implements Animatable {

    /**
     * Set after the first start so createAnimators runs at most once, even if it returns null.
     */
    public boolean animatorsCreated;
    /**
     * Keyed by animator; start adds each listener and stop removes all of them, so listeners only
     * fire between the two calls.
     */
    public HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener> updateListeners = new HashMap<>();
    public static final Rect EMPTY_BOUNDS = new Rect();
    public ArrayList<ValueAnimator> animators;
    /**
     * Holds the shared empty Rect, with zero width and height, until onBoundsChange first replaces
     * it with a copy.
     */
    public Rect bounds = EMPTY_BOUNDS;
    public Paint paint;
    public int alpha = 255;

    public AnimatedLoadingDrawable() {
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    @Override
    public void draw(Canvas canvas) {
        drawContent(canvas, paint);
    }

    public abstract void drawContent(Canvas canvas, Paint paint);

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    @Override
    public void start() {
        if (!animatorsCreated) {
            animators = createAnimators();
            animatorsCreated = true;
        }
        if (animators == null) {
            return;
        }
        // already started if the first animator is
        Iterator<ValueAnimator> iterator = animators.iterator();
        if (iterator.hasNext() && iterator.next().isStarted()) {
            return;
        }
        int count = animators.size();
        for (int a = 0; a < count; a++) {
            ValueAnimator animator = animators.get(a);
            // Listeners are looked up and added on every start because stop removes them all.
            ValueAnimator.AnimatorUpdateListener listener = updateListeners.get(animator);
            if (listener != null) {
                animator.addUpdateListener(listener);
            }
            animator.start();
        }
        invalidateSelf();
    }

    @Override
    public void stop() {
        if (animators != null) {
            for (ValueAnimator animator : animators) {
                if (animator != null && animator.isStarted()) {
                    // Listeners go before end so the jump to the final value made by end is not
                    // passed on to the subclass.
                    animator.removeAllUpdateListeners();
                    animator.end();
                }
            }
        }
    }

    @Override
    public boolean isRunning() {
        if (animators == null) {
            return false;
        }
        Iterator<ValueAnimator> iterator = animators.iterator();
        if (iterator.hasNext()) {
            // Only the first animator is asked, matching the check in start.
            return iterator.next().isRunning();
        }
        return false;
    }

    public abstract ArrayList<ValueAnimator> createAnimators();

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Copied so later changes to the caller's Rect do not shift what drawContent lays out.
        this.bounds = new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public int getAlpha() {
        return alpha;
    }
}
