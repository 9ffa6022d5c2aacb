/*
 * Draws three filled circles in a row, centred in the bounds, each scaled by its own entry in
 * scales. createAnimators gives each circle an endless 750 ms animator that shrinks its scale to
 * 0.3 and back to 1. The animators start 120, 240 and 360 ms after start, so the circles pulse in
 * turn. Each animator's listener writes its circle's scale and redraws.
 */
package app.progress.circle;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

import app.progress.AnimatedLoadingDrawable;

public class CircleProgressDrawable extends AnimatedLoadingDrawable {

    public float[] scales = new float[]{1, 1, 1};

    @Override
    public void drawContent(Canvas canvas, Paint paint) {
        float circleSpacing = 4;
        // Three diameters plus two 4 px gaps fill the shorter side: for 100x100 bounds the radius
        // is (100 - 8) / 6 ≈ 15.33.
        float radius = (Math.min(bounds.width(), bounds.height()) - circleSpacing * 2) / 6;
        // Centre of the left circle, one diameter plus a gap left of the midpoint; width / 2 is
        // integer division, so for width 100 and radius 15.33 x = 50 - 34.67 = 15.33.
        float x = bounds.width() / 2 - (radius * 2 + circleSpacing);
        float y = bounds.height() / 2;
        for (int a = 0; a < 3; a++) {
            canvas.save();
            // Each step moves one diameter plus a gap, so the middle circle (a = 1) lands on the
            // horizontal midpoint.
            float px = x + radius * 2 * a + circleSpacing * a;
            canvas.translate(px, y);
            canvas.scale(scales[a], scales[a]);
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }
    }

    @Override
    public ArrayList<ValueAnimator> createAnimators() {

        ArrayList<ValueAnimator> animators = new ArrayList<>();
        int[] delays = new int[]{120, 240, 360};
        for (int a = 0; a < 3; a++) {
            // A final copy of the loop index, so each listener writes only its own slot in scales.
            final int index = a;
            ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.3f, 1.0f);
            animator.setDuration(750);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setStartDelay(delays[a]);
            // attached to the animator when the drawable is started
            ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scales[index] = (float) animation.getAnimatedValue();
                    invalidateSelf();
                }
            };
            updateListeners.put(animator, updateListener);
            animators.add(animator);
        }
        return animators;
    }
}
