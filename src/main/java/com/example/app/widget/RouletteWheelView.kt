/*
 * Draws a roulette wheel whose slice widths, fill colours and labels come from the lookup
 * interfaces, and reports which slice stops under the top pointer. Setting sliceCount sums the
 * span sizes into spanCount, which fixes the angle of one span. onSizeChanged derives the radii
 * that onDraw uses. startSpinning turns the view's rotation property endlessly. stopSpinning
 * replaces that spin with a decelerating turn to a random angle, then maps the final rotation back
 * to a slice index for onStopSpinning. Dim mode runs a separate endless animator that only rotates
 * an overlay painted in onDraw.
 */
package com.example.app.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.badlogic.gdx.math.Circle
import com.badlogic.gdx.math.MathUtils
import com.badlogic.gdx.math.Rectangle
import com.badlogic.gdx.math.Vector2
import com.soldalio.colorbynumber.R
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.random.Random

/**
 * A custom view for creating a spinning roulette wheel.
 *
 * @property spanSizeLookup An interface to determine the span size for each slice in the wheel.
 * @property colorLookup An interface to determine the color for each slice in the wheel.
 * @property textLookup An interface to determine the text to display on each slice in the wheel.
 * @property sliceCount The number of slices in the wheel.
 * @property dim Whether the wheel is dimmed or not.
 * @property spinningAnimator An [ObjectAnimator] to control the spinning animation.
 * @property stopSpinningAnimator An [ObjectAnimator] to control the animation when stopping the spin.
 * @property onStopSpinning A function that is called when spinning stops with the index of the selected slice.
 */
class RouletteWheelView(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs, 0) {

    /**
     * Gives the number of spans a slice covers; its sweep is sliceAngle times this value.
     */
    interface SpanSizeLookup {
        fun getSpanSize(position: Int): Int
    }

    /**
     * Returns the fill colour for a slice in onDraw's first pass.
     */
    interface ColorLookup {
        fun getColor(position: Int): Int
    }

    /**
     * Returns the label drawn along the slice's middle radius, wrapped into 50-pixel-wide lines.
     */
    interface TextLookup {
        fun getText(position: Int): String
    }

    interface BitmapLookup {
    }

    /**
     * Attached to every stop animation; it only logs when that animation starts.
     */
    class DecelerateListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            Log.d("jdoe", "start decelerate animation")
        }

        override fun onAnimationEnd(animation: Animator) {

        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    /**
     * Holds the endless spin from startSpinning. The window callbacks pause and resume it, and
     * stopSpinning cancels it and clears it to null.
     */
    var spinningAnimator: ObjectAnimator? = null
    /**
     * Set by stopSpinning and cleared to null when that animation ends normally.
     */
    var stopSpinningAnimator: ObjectAnimator? = null

    /**
     * Receives the selected index, from 0 to sliceCount - 1, or -1 when sliceCount is not
     * positive.
     */
    var onStopSpinning: ((Int) -> Unit)? = null

    /**
     * Shared by most fills in onDraw, so its colour is reset before each use.
     */
    private val slicePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val textPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    }

    private val redPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.RED
    }

    private val magentaStrokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.MAGENTA
        strokeWidth = 4f
    }

    private val monospacePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GREEN
        textAlign = Paint.Align.CENTER
        textSize = 100f
        typeface = Typeface.MONOSPACE
    }

    /**
     * Example: three slices of span 1, 2 and 1 give spanCount 4 and sliceAngle 90, so the sweeps
     * are 90, 180 and 90.
     */
    private var spanCount = -1
        set(spanCount) {
            field = spanCount
            sliceAngle = 360f / spanCount
        }

    private var sliceAngle = -1f

    /**
     * The span lookup is read inside the sliceCount setter. Assign it before sliceCount, or set
     * sliceCount again afterwards, so that spanCount matches it.
     */
    var spanSizeLookup: SpanSizeLookup = defaultSpanSizeLookup

    var colorLookup: ColorLookup = defaultColorLookup

    var textLookup: TextLookup = defaultTextLookup

    var bitmapLookup: BitmapLookup = defaultBitmapLookup

    /**
     * The setter recomputes spanCount, and therefore sliceAngle, from the current spanSizeLookup.
     */
    var sliceCount: Int = -1
        set(sliceCount) {
            field = sliceCount
            spanCount = computeSpanCount()
        }

    /**
     * Turning dim off cancels the overlay animator, which leaves dimRotation at its last value.
     */
    var dim: Boolean = false
        set(dim) {
            field = dim
            invalidate()

            if (dim) {
                fullRotationAnimator.start()
            } else {
                fullRotationAnimator.cancel()
            }
        }

    /**
     * Sweeps 0 to 360 over 24000 ms at a constant rate, which is 15 degrees per second. It changes
     * only dimRotation, not the view's own rotation.
     */
    var fullRotationAnimator: ValueAnimator = ObjectAnimator.ofFloat(0f, 360f).apply {
        repeatCount = ObjectAnimator.INFINITE
        repeatMode = ObjectAnimator.RESTART
        interpolator = LinearInterpolator()
        duration = 2000 * 12L
        addUpdateListener { animation ->
            dimRotation = animation.animatedValue as Float
            invalidate()
        }
    }

    var dimRotation: Float = 0f

    private val viewCenter = Vector2()
    private val wheelRect = RectF()
    private val logoRect = Rectangle()
    private val clipPath = Path()
    private val viewRect = Rectangle()
    private val wheelCircle = Circle()

    private var wheelRadius = 0f
    private var outerStrokeWidth = 0f

    private var dotRadius = 0f

    private var innerStrokeWidth = 0f

    private var hubRadius = 0f

    /**
     * A getter, so every access fetches the drawable again. The !! throws if the resource cannot
     * be resolved.
     */
    private val logoDrawable: Drawable
        get() {
        return ContextCompat.getDrawable(context, R.drawable.ic_star)!!
    }

    /**
     * Adds up the span size of each slice index. It returns 0 when sliceCount is not positive.
     */
    private fun computeSpanCount(): Int {
        var spanCount = 0
        for (i in 0 until sliceCount) {
            spanCount += spanSizeLookup.getSpanSize(i)
        }
        return spanCount
    }

    fun stopSpinning() {
        spinningAnimator?.cancel()
        spinningAnimator = null
        // A stop still running is dropped without reporting its slice.
        stopSpinningAnimator?.removeAllListeners()
        // Cancelling an Animator also dispatches onAnimationEnd, so the listeners must be removed
        // first.
        stopSpinningAnimator?.cancel()

        clearAnimation()

        // The wheel turns 180 to 539 more degrees, taking 6000 ms per 360 degrees. Example: a
        // random value of 90 gives a delta of 270 and a duration of 4500 ms.
        val randomRotation = Random.nextInt(360)
        val targetRotation = 180 + rotation + randomRotation
        val deltaAngle = targetRotation - rotation
        val duration = deltaAngle * 6000 / 360

        // Starting from the current rotation lets the stop continue smoothly from wherever the
        // cancelled spin left the view.
        stopSpinningAnimator = ObjectAnimator.ofFloat(this, "rotation", rotation, targetRotation).apply {
            this.duration = duration.toLong()

            interpolator = DecelerateInterpolator()
            addListener(DecelerateListener())
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    Log.d("jdoe", "end decelerate animation")

                    // Example: a rotation of 450 gives (90 + 450) % 360 = 180, so targetAngle is
                    // 180. For a non-negative rotation the result lies in (0, 360].
                    val currentRotation = this@RouletteWheelView.rotation
                    // Angle of the slice that sits under the pointer at the top
                    val targetAngle = 360f - ((90 + currentRotation) % 360f)

                    // Walks cumulative sweeps until one interval (start, end] holds targetAngle.
                    // With spans 1, 2, 1 and sliceAngle 90, a target of 180 falls in (90, 270], so
                    // slice 1 is chosen.
                    var slices = 0
                    var selectedSlice = -1
                    var currentAngle = 0f
                    while (slices < sliceCount) {
                        val spanSize = spanSizeLookup.getSpanSize(slices)
                        val deltaAngle = sliceAngle * spanSize

                        // The last slice takes the rest, as the float sum of the sweeps can end
                        // just short of 360.
                        if (targetAngle > currentAngle && targetAngle <= currentAngle + deltaAngle || slices == sliceCount - 1) {
                            selectedSlice = slices
                            break
                        }

                        currentAngle += deltaAngle
                        slices++
                    }

                    this@RouletteWheelView.onStopSpinning?.invoke(selectedSlice)
                    // Clearing the field after the callback lets a later stopSpinning call create
                    // a fresh animation.
                    this@RouletteWheelView.stopSpinningAnimator = null
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
        }

        stopSpinningAnimator?.start()
    }

    /**
     * This is the View callback for view Animations, not property animators. It only logs.
     */
    override fun onAnimationEnd() {
        super.onAnimationEnd()

        Log.d("jdoe", "onAnimationEnd() called")
    }

    /**
     * Layers paint in this order: slice fills, half-slice shadows, outer ring, span dots, hub
     * ring, labels, logo disks and icon, then the dim overlay. Later layers cover earlier ones.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Canvas angles start at the 3 o'clock position and grow clockwise.
        if (sliceCount > 0) {
            var slices = 0
            var currentAngle = 0f
            do {
                slices += 1
                val deltaAngle = spanSizeLookup.getSpanSize(slices - 1) * sliceAngle
                slicePaint.color = colorLookup.getColor(slices - 1)
                canvas.drawArc(wheelRect, currentAngle, deltaAngle, true, slicePaint)

                currentAngle += deltaAngle
            } while (slices < sliceCount)
        }

        // Shades the second half of each slice. Example: a slice from 0 with a sweep of 90 gets
        // shade from 45 to 90.
        if (sliceCount > 0) {
            var slices = 0
            var currentAngle = 0f
            do {
                slices += 1
                val deltaAngle = spanSizeLookup.getSpanSize(slices - 1) * sliceAngle
                slicePaint.color = shadowColor
                canvas.drawArc(wheelRect, currentAngle + deltaAngle / 2, deltaAngle / 2, true, slicePaint)

                currentAngle += deltaAngle
            } while (slices < sliceCount)
        }

        strokePaint.color = resolveColor(R.color.white)
        strokePaint.strokeWidth = outerStrokeWidth
        canvas.drawCircle(wheelRect.centerX(), wheelRect.centerY(), wheelRadius, strokePaint)

        slicePaint.color = resolveColor(R.color.grey_900)
        // Places one dot per span rather than per slice. A slice of span 2 therefore also gets a
        // dot at its midpoint.
        if (spanCount > 0) {
            var items = 0
            var currentAngle = 0f
            do {
                items += 1
                val deltaAngle = sliceAngle
                val x = cos(Math.toRadians(currentAngle.toDouble())).toFloat() * wheelRadius
                val y = sin(Math.toRadians(currentAngle.toDouble())).toFloat() * wheelRadius
                canvas.drawCircle(wheelRect.centerX() + x, wheelRect.centerY() + y, dotRadius, slicePaint)

                currentAngle += deltaAngle
            } while (items < spanCount)
        }

        strokePaint.color = shadowColor
        strokePaint.strokeWidth = innerStrokeWidth
        canvas.drawCircle(wheelCircle.x, wheelCircle.y, hubRadius, strokePaint)

        if (sliceCount > 0) {
            var slices = 0
            var currentAngle = 0f
            do {
                slices += 1
                val deltaAngle = spanSizeLookup.getSpanSize(slices - 1) * sliceAngle
                // Example: radius 400 and sliceAngle 30 give bounds of 60 and 93. A span-2 slice
                // computes 120 and is clamped to 93, while a span-1 slice gets 60.
                val textSize = MathUtils.clamp((deltaAngle * 0.005f) * wheelCircle.radius, (sliceAngle * 0.005f) * wheelCircle.radius,
                        (sliceAngle * 1.55f * 0.005f) * wheelCircle.radius)

                val offsetAngle = currentAngle + deltaAngle / 2
                val x = cos(Math.toRadians(offsetAngle.toDouble()))
                val y = sin(Math.toRadians(offsetAngle.toDouble()))

                val text = textLookup.getText(slices - 1)
                // The paint size scales with label length. Example: "ABC" with a base size of 60
                // gives 36.
                textPaint.textSize = text.length * 0.2f * textSize
                // Example: radius 400, base 60 and paint size 36 give a distance of 400 - 60 - 80
                // - 12.6 = 247.4.
                val distance = wheelCircle.radius - textSize - (wheelCircle.radius * 0.2f) - textPaint.textSize * 0.35f
                val offsetX = wheelCircle.x + x.toFloat() * distance
                val offsetY = wheelCircle.y + y.toFloat() * distance

                canvas.save()
                // Adding 90 makes the label read upright when its slice's middle sits at the top,
                // where offsetAngle is 270.
                canvas.rotate(offsetAngle + 90, offsetX, offsetY)

                val staticLayout: StaticLayout = StaticLayout.Builder.obtain(text, 0, text.length, textPaint, 50)
                        .setLineSpacing(1f, 0.9f)
                        .build()
                // Shifts the laid-out block up by a fraction of its height around the anchor
                // point.
                canvas.translate(offsetX, offsetY - staticLayout.height / 2.75f)

                staticLayout.draw(canvas)
                canvas.restore()

                currentAngle += deltaAngle
            } while (slices < sliceCount)
        }

        slicePaint.color = Color.parseColor("#1AFFFFFF")
        // Draws concentric disks at 1, 0.8, 0.725 and 0.65 of a quarter of the wheel radius, each
        // smaller one painted over the last.
        val logoRadius = wheelCircle.radius * 0.25f
        canvas.drawCircle(wheelCircle.x, wheelCircle.y, logoRadius, slicePaint)
        slicePaint.color =
            ColorUtils.blendARGB(resolveColor(R.color.red_500), Color.BLACK, 0.125f)
        canvas.drawCircle(wheelCircle.x, wheelCircle.y, logoRadius * 0.8f, slicePaint)

        slicePaint.color = resolveColor(R.color.white)
        canvas.drawCircle(wheelCircle.x, wheelCircle.y, logoRadius * 0.725f, slicePaint)

        slicePaint.color = ColorUtils.blendARGB(resolveColor(R.color.red_500), Color.WHITE, 0.1f)
        canvas.drawCircle(wheelCircle.x, wheelCircle.y, logoRadius * 0.65f, slicePaint)

        val drawable = logoDrawable
        // SRC_ATOP keeps the icon's shape and paints its visible pixels white.
        drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)

        val bitmapWidth = drawable.intrinsicWidth.toFloat()
        val bitmapHeight = drawable.intrinsicHeight.toFloat()

        logoRect.width = bitmapWidth
        logoRect.height = bitmapHeight

        // fitInside scales the icon's intrinsic size to fit the view while keeping its aspect
        // ratio, and centres it.
        logoRect.fitInside(viewRect)

        // Each side loses 0.8875 of half the fitted size. Example: a fitted width of 800 loses 355
        // per side, leaving 90.
        val widthMargin = logoRect.width / 2f * 0.8875f
        val heightMargin = logoRect.height / 2f * 0.8875f

        logoRect.set(logoRect.x + widthMargin, logoRect.y + heightMargin, logoRect.width - widthMargin * 2f, logoRect.height - heightMargin * 2f)
        drawable.setBounds(
            logoRect.x.toInt(),
            logoRect.y.toInt(),
            logoRect.x.toInt() + logoRect.width.toInt(),
            logoRect.y.toInt() + logoRect.height.toInt()
        )

        drawable.draw(canvas)

        if (dim) {
            val rotation = dimRotation
            val pivotX = wheelCircle.x
            val pivotY = wheelCircle.y
            val saveCount = canvas.save()
            canvas.rotate(rotation, pivotX, pivotY)
            try {
                var currentAngle = 0f
                // Draws every other span as a wedge one sliceAngle wide, so the wedges are spaced
                // two spans apart.
                for (i in (0 until spanCount step 2)) {
                    val deltaAngle = sliceAngle
                    slicePaint.color = Color.parseColor("#80FFFFFF")
                    canvas.drawArc(wheelRect, currentAngle, deltaAngle, true, slicePaint)

                    currentAngle += deltaAngle * 2
                }
            } finally {
                // Restoring inside finally keeps the overlay rotation from reaching the dark disk
                // drawn next.
                canvas.restoreToCount(saveCount)
            }

            slicePaint.color = Color.parseColor("#BF000000")
            canvas.drawCircle(wheelCircle.x, wheelCircle.y, wheelCircle.radius, slicePaint)
        }
    }

    /**
     * The arcs fill the full view bounds, while the rings and labels use the centre and half the
     * shorter side.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        viewRect.set(0f, 0f, w.toFloat(), h.toFloat())

        wheelCircle.radius = min(viewRect.width, viewRect.height) / 2f

        viewRect.getCenter(viewCenter)
        wheelCircle.x = viewCenter.x
        wheelCircle.y = viewCenter.y

        wheelRect.set(viewRect.x, viewRect.y, viewRect.x + viewRect.width, viewRect.y + viewRect.height)

        textPaint.textSize = width / spanCount.toFloat()

        // Example: a radius of 400 gives wheelRadius 380, outer stroke 20, dot radius 5, inner
        // stroke 25 and hub radius 350.
        wheelRadius = wheelCircle.radius * 0.95f
        outerStrokeWidth = wheelCircle.radius / 20f
        dotRadius = outerStrokeWidth / 2f * 0.5f
        innerStrokeWidth = outerStrokeWidth * 1.25f
        hubRadius = wheelCircle.radius * 0.875f
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The endless turns paused on detach go on from where they stood.
        fullRotationAnimator.resume()
        spinningAnimator?.resume()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Paused, the endless turns leave the frame loop, which would otherwise keep the view.
        fullRotationAnimator.pause()
        spinningAnimator?.pause()
    }

    fun resolveColor(@ColorRes colorRes: Int): Int {
        return ContextCompat.getColor(context, colorRes)
    }

    /**
     * Runs at 120 degrees per second. Each repeat restarts from the same start value, so a full
     * turn later the wheel looks the same and the loop appears seamless. A running stop animation
     * is not cancelled here.
     */
    fun startSpinning() {
        spinningAnimator?.cancel()
        spinningAnimator = ObjectAnimator.ofFloat(this, "rotation", rotation, rotation + 360).apply {
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            duration = 3000L
            interpolator = LinearInterpolator()

            start()
        }
    }

    companion object {

        /**
         * Every slice covers one span, so all slices are equal.
         */
        val defaultSpanSizeLookup = object : SpanSizeLookup {
            override fun getSpanSize(position: Int): Int {
                return 1
            }

        }

        /**
         * Even positions get grey and odd positions get white.
         */
        val defaultColorLookup = object : ColorLookup {
            override fun getColor(position: Int): Int {
                if (position % 2 == 0) {
                    return Color.parseColor("#ff898989")
                }

                return Color.WHITE
            }

        }

        val defaultTextLookup: TextLookup = object : TextLookup {
            override fun getText(position: Int): String {
                return ""
            }

        }

        val defaultBitmapLookup = object : BitmapLookup {

        }

        /**
         * Translucent black, used for the half-slice shading and the hub ring.
         */
        val shadowColor = Color.parseColor("#1A000000")

    }

}
