/*
 * Draws a pinwheel of gradient-filled wedges. onSizeChanged must run first: it sizes the arc
 * bounds and builds a radial gradient centred in the view, and onDraw then paints every second
 * wedge of an evenly divided circle with that gradient. The wedge angle comes from the span count,
 * which is set to 16 whenever sliceCount is set, so each wedge spans 22.5 degrees.
 */
package com.example.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.badlogic.gdx.math.Rectangle
import com.badlogic.gdx.math.Vector2
import com.soldalio.colorbynumber.R

class RadialGradientView(
    context: Context,
    attrs: AttributeSet,
) : View(context, attrs, 0) {

    private val sizeRect = Rectangle()
    private val arcBounds = RectF()
    private val center = Vector2()

    private val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val whitePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
    }

    /**
     * Number of equal divisions of the circle; setSpanCount keeps sliceAngle in step with it.
     */
    private var spanCount = -1

    private var sliceAngle = -1f

    /**
     * Sets how many wedges onDraw walks. Assigning it also re-derives sliceAngle.
     */
    var sliceCount: Int = -1
        set(sliceCount) {
            field = sliceCount
            // The span count stays fixed whatever the slice count is
            setSpanCount(16)
        }

    init {
        // Routes through the setter so sliceAngle is 22.5 before the first draw.
        sliceCount = 16
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (sliceCount <= 0) {
            return
        }

        var slices = 0
        var currentAngle = 0f
        // With sliceCount 16 and sliceAngle 22.5, eight wedges are painted, starting at 0, 45, 90
        // and so on.
        do {
            val deltaAngle = sliceAngle
            // Only every second slice is painted
            if (slices % 2 == 0) {
                canvas.drawArc(arcBounds, currentAngle, deltaAngle, true, gradientPaint)
            }
            currentAngle += deltaAngle
            slices += 1
        } while (slices < sliceCount)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The bounds start at the view origin, so the centre is half the width and half the
        // height.
        sizeRect.set(0f, 0f, w.toFloat(), h.toFloat())

        sizeRect.getCenter(center)

        val centerColor = ContextCompat.getColor(context, R.color.yellow_A700)
        val edgeColor = 0

        // The gradient radius is half the width and fades to the transparent ARGB value 0. CLAMP
        // keeps the edge colour beyond that radius.
        gradientPaint.shader = RadialGradient(
            center.x, center.y, sizeRect.width / 2, centerColor, edgeColor, Shader.TileMode.CLAMP
        )

        arcBounds.set(sizeRect.x, sizeRect.y, sizeRect.x + sizeRect.width, sizeRect.y + sizeRect.height)
    }

    private fun setSpanCount(spanCount: Int) {
        this.spanCount = spanCount
        sliceAngle = 360f / spanCount
    }
}
