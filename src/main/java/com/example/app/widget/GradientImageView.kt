/*
 * Inside an offscreen layer, the image is drawn first and then a vertical gradient rectangle is
 * composited over it with SRC_IN. The gradient therefore survives only where the image left
 * pixels. setColors stores the array and requests a redraw; fewer than two colours show the plain
 * image.
 */
package com.example.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image whose opaque pixels are painted with a top-to-bottom gradient of the given colours.
 */
class GradientImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    private var colors: IntArray? = null
    private val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }

    fun setColors(colors: IntArray) {
        this.colors = colors
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val colors = colors
        // LinearGradient needs at least two colours, so fewer fall back to the untinted image.
        if (colors == null || colors.size < 2) {
            super.onDraw(canvas)
            return
        }
        val w = width.toFloat()
        val h = height.toFloat()
        // The layer confines SRC_IN to the image's own pixels. Drawn straight onto the canvas, it
        // would also combine with whatever lies beneath the view.
        val layer = canvas.saveLayer(0f, 0f, w, h, null)
        super.onDraw(canvas)
        // A new shader is made on each draw and spans the current height, from the first colour at
        // the top to the last at the bottom. Null positions spread the colours evenly.
        gradientPaint.shader = LinearGradient(0f, 0f, 0f, h, colors, null, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, w, h, gradientPaint)
        canvas.restoreToCount(layer)
    }
}
