/*
 * Draws an expanding circle on a canvas. setCenter fixes the centre and a square bounds. prepare
 * scales the radius and paint alpha and rebuilds the outline path. draw then paints an optional
 * filled circle and that path with one shared paint.
 */
package app.graphics.circle;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import app.overlay.graphics.Effect;
import app.overlay.graphics.Target;

public class CircleEffect extends Effect {

    /**
     * 外圆的半径
     */
    public float maxRadius;
    public float radius;// 扩散的半径

    public float currentRadius;

    public RectF bounds;

    public PointF center;// 圆心

    public Path path;

    public int maxAlpha;  // 最大透明度
    public int alpha;

    public Paint paint;

    public CircleEffect() {
        paint = new Paint();
        paint.setAntiAlias(true);
        center = new PointF();
        bounds = new RectF();
    }

    public void setCenter(Target target, float centerX, float centerY) {
        this.center.x = centerX;
        this.center.y = centerY;

        // The bounds use maxRadius as it is at this call, so set maxRadius first; for example,
        // centre (100,100) with maxRadius 20 gives a box from 80,80 to 120,120.
        float maxRadius = this.maxRadius;
        bounds.left = centerX - maxRadius;
        bounds.top = centerY - maxRadius;
        bounds.right = centerX + maxRadius;
        bounds.bottom = centerY + maxRadius;
    }


    @Override
    public void draw(Canvas canvas) {
        if (enabled) {
            int alpha = paint.getAlpha();
            int color = paint.getColor();
            // a transparent paint falls back to white for the circle
            if (color == 0) paint.setColor(Color.WHITE);
            // This must come after setColor, because setColor(WHITE) also resets the paint's alpha
            // to 255.
            paint.setAlpha(this.alpha);
            canvas.drawCircle(center.x, center.y, currentRadius, paint);
            paint.setColor(color);
            paint.setAlpha(alpha);
        }
        // The path is drawn even when disabled, and it is only assigned in prepare, so prepare
        // must run before the first draw.
        canvas.drawPath(path, paint);
    }

    @Override
    public void prepare(Target target, float scale, float alpha) {

        // For example, maxAlpha 200 and alpha 0.5 give 100; the cast truncates any fraction.
        paint.setAlpha((int) (maxAlpha * alpha));

        radius = maxRadius * scale;

        path = new Path();
        path.addCircle(center.x, center.y, radius, Path.Direction.CW);
    }
}
