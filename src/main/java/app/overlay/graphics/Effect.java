/*
 * Base for overlay drawings; subclasses implement prepare and draw, and enabled starts true.
 */
package app.overlay.graphics;

import android.graphics.Canvas;

/**
 * An overlay drawing: prepared for a target at a scale and alpha, then drawn on a canvas.
 */
public abstract class Effect {
    public boolean enabled = true;

    public abstract void draw(Canvas canvas);

    public abstract void prepare(Target target, float scale, float alpha);
}
