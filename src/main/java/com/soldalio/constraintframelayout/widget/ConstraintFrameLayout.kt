/*
 * Measures and positions child views from layout attributes that each child's LayoutParams reads
 * from XML, using -1 to mean "not set". Both onMeasure and onLayout clear and rebuild the shared
 * chainOrder and orderedChildren, then walk orderedChildren. onMeasure builds them from the
 * size-matching ids and onLayout from the edge and circle ids. onMeasure turns percents, weights,
 * size matches, an aspect ratio and scale factors into exact child specs, then sizes this layout.
 * onLayout places each child either on a circle around an anchor view or between two resolved
 * edges, adjusted by a bias.
 */
package com.soldalio.constraintframelayout.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.soldalio.colorbynumber.R
import app.graph.TopologicalSorter
import app.util.ConstraintFrameLayoutUtil
import geometry.Bounds
import geometry.Point
import kotlin.math.absoluteValue
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Passes 0 as the default style attribute, so only the inflating XML and the theme supply
 * attribute values.
 */
public class ConstraintFrameLayout(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    /**
     * Dependency graph used to sort child views topologically.
     * It is rebuilt on every measure and layout pass.
     */
    private val chainOrder = TopologicalSorter()

    /**
     * Child views in the order given by chainOrder's topological order
     */
    private val orderedChildren: MutableList<View> = mutableListOf()

    /**
     * Any other LayoutParams type fails this check, and the casts in onMeasure and onLayout assume
     * every child carries this class's LayoutParams.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return p is LayoutParams
    }

    /**
     * Built with null attributes, so every constraint field keeps the defaults set in the
     * LayoutParams init block: -1 sentinels, scales of 1 and biases of 0.5.
     */
    override fun generateDefaultLayoutParams(): FrameLayout.LayoutParams {
        return LayoutParams(context, null)
    }

    /**
     * Used for children inflated from XML, so their cfl_* attributes are parsed into the returned
     * params.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): FrameLayout.LayoutParams {
        return LayoutParams(context, attrs)
    }

    /**
     * Runs in two phases: order the children by the size-matching dependencies, then measure each
     * child in that order and size this layout from the results.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // Create chainOrder graph
        run {
            // Cleared and resized first because children may have been added or removed since the
            // last pass.
            orderedChildren.clear()
            chainOrder.resize(childCount)
            for (i in 0 until childCount) {
                val view = getChildAt(i)
                val layoutParams = view.layoutParams as LayoutParams

                // Only the four size-matching ids add dependencies here; edge and circle ids are
                // handled in onLayout.
                val matchWidthToId: Int = layoutParams.matchWidthToId
                if (matchWidthToId != -1)
                    // Receives this layout, the anchor's view id, the sorter and the index i of
                    // the child that depends on it.
                    ConstraintFrameLayoutUtil.addDependency(this, matchWidthToId, chainOrder, i)

                val matchWidthToHeightId: Int = layoutParams.matchWidthToHeightId
                if (matchWidthToHeightId != -1)
                    ConstraintFrameLayoutUtil.addDependency(this, matchWidthToHeightId, chainOrder, i)

                val matchHeightToHeightId: Int = layoutParams.matchHeightToHeightId
                if (matchHeightToHeightId != -1)
                    ConstraintFrameLayoutUtil.addDependency(this, matchHeightToHeightId, chainOrder, i)

                val matchHeightToWidthId: Int = layoutParams.matchHeightToWidthId
                if (matchHeightToWidthId != -1)
                    ConstraintFrameLayoutUtil.addDependency(this, matchHeightToWidthId, chainOrder, i)
            }
            // The returned indexes decide when each child is measured, which matters because a
            // size match reads the target's measuredWidth or measuredHeight.
            val viewIndexes = chainOrder.topologicalOrder().toList()
            viewIndexes.forEach { viewIndex ->
                orderedChildren.add(getChildAt(viewIndex))
            }
        }

        // The parent's modes are kept to decide at the end whether this layout wraps to its
        // largest child.
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)

        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)

        // Get total views weight
        var totalHorizontalWeight = 0.0f
        var totalVerticalWeight = 0.0f
        // Sums only the weights that are set, so unweighted children do not dilute the total.
        // Example: weights 1 and 3 give a total of 4, and the first child later gets 1/4 of the
        // available size.
        for (i in 0 until orderedChildren.size) {
            val child = orderedChildren[i]
            val layoutParams = child.layoutParams as LayoutParams

            if (layoutParams.horizontalWeight != -1.0f) {
                totalHorizontalWeight += layoutParams.horizontalWeight
            }

            if (layoutParams.verticalWeight != -1.0f) {
                totalVerticalWeight += layoutParams.verticalWeight
            }

        }
        // Largest measured child size, used only when a dimension is AT_MOST.
        var maxWidth = 0
        var maxHeight = 0

        for (view in orderedChildren) {
            val layoutParams = view.layoutParams as LayoutParams

            // A width of 0 switches to constraint sizing with priority percent, then weight, then
            // width match, then height match; with none of them set the child gets 0 exactly.
            // Example: spec size 1000, paddingStart 20 and paddingRight 20 leave 960 available.
            val childWidthMeasureSpec = if (layoutParams.width == 0) {
                val availableWidth = widthSpecSize - paddingStart - paddingRight

                val viewWidth = if (layoutParams.widthPercent != -1.0f) {
                    // The percent is a fraction, not 0 to 100: widthPercent 0.5 of 960 gives 480.
                    // It has no upper clamp, so values above 1 exceed the available width.
                    layoutParams.widthPercent * availableWidth
                } else if (layoutParams.horizontalWeight != -1.0f) {
                    (layoutParams.horizontalWeight / totalHorizontalWeight) * availableWidth
                } else if (layoutParams.matchWidthToId != -1) {
                    // The target's measuredWidth reflects this pass only if the target came
                    // earlier in orderedChildren; otherwise it is the value from the previous
                    // measure. A missing target gives 0.
                    val targetView = findViewById<View>(layoutParams.matchWidthToId)
                    targetView?.measuredWidth?.toFloat() ?: 0f
                } else if (layoutParams.matchWidthToHeightId != -1) {
                    val targetView = findViewById<View>(layoutParams.matchWidthToHeightId)
                    targetView?.measuredHeight?.toFloat() ?: 0f
                } else 0f

                // toInt truncates, so 480.7 becomes an exact 480.
                MeasureSpec.makeMeasureSpec(viewWidth.toInt(), MeasureSpec.EXACTLY)
            } else {
                // Non-zero widths, including MATCH_PARENT and WRAP_CONTENT, use the standard spec
                // rules; only padding is subtracted here, not the child's margins.
                getChildMeasureSpec(
                    widthMeasureSpec,
                    paddingStart + paddingEnd,
                    layoutParams.width
                )
            }

            // Same selection as for width, with heightPercent, then verticalWeight, then height
            // match, then width match, against the height left after top and bottom padding.
            val childHeightMeasureSpec = if (layoutParams.height == 0) {
                val availableHeight = heightSpecSize - paddingTop - paddingBottom

                val viewHeight = if (layoutParams.heightPercent != -1.0f) {
                    layoutParams.heightPercent * availableHeight
                } else if (layoutParams.verticalWeight != -1.0f) {
                    (layoutParams.verticalWeight / totalVerticalWeight) * availableHeight
                } else if (layoutParams.matchHeightToHeightId != -1) {
                    val targetView = findViewById<View>(layoutParams.matchHeightToHeightId)
                    targetView?.measuredHeight?.toFloat() ?: 0f
                } else if (layoutParams.matchHeightToWidthId != -1) {
                    val targetView = findViewById<View>(layoutParams.matchHeightToWidthId)
                    targetView?.measuredWidth?.toFloat() ?: 0f
                } else 0f

                MeasureSpec.makeMeasureSpec(viewHeight.toInt(), MeasureSpec.EXACTLY)
            } else {
                getChildMeasureSpec(
                    heightMeasureSpec,
                    paddingTop + paddingBottom,
                    layoutParams.height
                )
            }

            // Apply Aspect Ratio if it is activated
            var viewWidthMeasureSpec = childWidthMeasureSpec
            var viewHeightMeasureSpec = childHeightMeasureSpec
            // aspectRatio is width divided by height. It is applied only when both dimensions are
            // exact, and it shrinks whichever side is too large. Example: 400x400 with ratio 2
            // gives widthNewSize 200, which is not above 400, so the result is 400x200.
            if (layoutParams.aspectRatio != -1f) {
                val curWidthSpecMode = MeasureSpec.getMode(viewWidthMeasureSpec)
                val curHeightSpecMode = MeasureSpec.getMode(viewHeightMeasureSpec)

                val curWidthSpecSize = MeasureSpec.getSize(viewWidthMeasureSpec).toFloat()
                val curHeightSpecSize = MeasureSpec.getSize(viewHeightMeasureSpec).toFloat()

                // If we know our dimensions exactly we can apply aspect ratio
                if (curWidthSpecMode == MeasureSpec.EXACTLY && curHeightSpecMode == MeasureSpec.EXACTLY) {
                    var viewWidth = curWidthSpecSize
                    var viewHeight = curHeightSpecSize
                    val widthNewSize = viewWidth / layoutParams.aspectRatio

                    // Ratio 0.5 on 400x400 gives widthNewSize 800, which is above 400, so the
                    // width becomes 400 * 0.5 = 200 and the result is 200x400.
                    if (widthNewSize > viewHeight) {
                        viewWidth = viewHeight * layoutParams.aspectRatio
                    } else {
                        viewHeight = widthNewSize
                    }

                    viewWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
                        viewWidth.toInt(),
                        MeasureSpec.EXACTLY
                    )
                    viewHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
                        viewHeight.toInt(),
                        MeasureSpec.EXACTLY
                    )
                }
            }

            // Apply Viewport scale if needed
            if (layoutParams.widthScale != 1f || layoutParams.heightScale != 1f) {
                val curWidthSpecMode = MeasureSpec.getMode(viewWidthMeasureSpec)
                val curHeightSpecMode = MeasureSpec.getMode(viewHeightMeasureSpec)

                val curWidthSpecSize = MeasureSpec.getSize(viewWidthMeasureSpec).toFloat()
                val curHeightSpecSize = MeasureSpec.getSize(viewHeightMeasureSpec).toFloat()

                val viewWidth = curWidthSpecSize * layoutParams.widthScale
                val viewHeight = curHeightSpecSize * layoutParams.heightScale

                if (curWidthSpecMode == MeasureSpec.EXACTLY) {
                    viewWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
                        viewWidth.toInt(),
                        MeasureSpec.EXACTLY
                    )
                }
                if (curHeightSpecMode == MeasureSpec.EXACTLY) {
                    viewHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
                        viewHeight.toInt(),
                        MeasureSpec.EXACTLY
                    )
                }
            }

            // Measuring here in dependency order is what lets later size matches read this child's
            // new measured size.
            view.measure(viewWidthMeasureSpec, viewHeightMeasureSpec)
            if (view.measuredWidth > maxWidth) {
                maxWidth = view.measuredWidth
            }
            if (view.measuredHeight > maxHeight) {
                maxHeight = view.measuredHeight
            }
        }

        // AT_MOST wraps to the widest child with no padding added; EXACTLY and UNSPECIFIED both
        // take the spec size as given.
        val w = if (widthSpecMode == MeasureSpec.AT_MOST)
            maxWidth
        else
            widthSpecSize

        val h = if (heightSpecMode == MeasureSpec.AT_MOST)
            maxHeight
        else
            heightSpecSize

        setMeasuredDimension(w, h)
    }

    /**
     * Scratch objects reused for every circle-placed child, so onLayout does not allocate them per
     * child.
     */
    private val anchorBounds = Bounds()
    private val anchorCenter = Point()
    private val offset = Point()

    /**
     * Runs in two phases: order the children by their edge and circle anchors, then place each
     * child in that order.
     */
    @SuppressLint("DrawAllocation")
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {

        // Create chainOrder graph
        run {
            // Rebuilt from the edge and circle ids, replacing the measure-time graph, so anchors
            // are positioned before the children that read their left, top, right or bottom.
            orderedChildren.clear()
            chainOrder.resize(childCount)
            for (i in 0 until childCount) {
                val view = getChildAt(i)
                val layoutParams = view.layoutParams as LayoutParams

                val leftToLeftId: Int = layoutParams.leftToLeftId
                if (leftToLeftId != -1)
                    ConstraintFrameLayoutUtil.addDependency(this, leftToLeftId, chainOrder, i)

                val leftToRightId: Int = layoutParams.leftToRightId
                if (leftToRightId != -1)
                    ConstraintFrameLayoutUtil.addDependency(this, leftToRightId, chainOrder, i)

                val rightToRightId: Int = layoutParams.rightToRightId
                if (rightToRightId != -1)
                    ConstraintFrameLayoutUtil.addDependency(this, rightToRightId, chainOrder, i)

                val rightToLeftId: Int = layoutParams.rightToLeftId
                if (rightToLeftId != -1)
                    ConstraintFrameLayoutUtil.addDependency(this, rightToLeftId, chainOrder, i)

                val topToTopId: Int = layoutParams.topToTopId
                if (topToTopId != -1)
                    ConstraintFrameLayoutUtil.addDependency(this, topToTopId, chainOrder, i)

                val topToBottomId: Int = layoutParams.topToBottomId
                if (topToBottomId != -1)
                    ConstraintFrameLayoutUtil.addDependency(this, topToBottomId, chainOrder, i)

                val bottomToBottomId: Int = layoutParams.bottomToBottomId
                if (bottomToBottomId != -1)
                    ConstraintFrameLayoutUtil.addDependency(this, bottomToBottomId, chainOrder, i)

                val bottomToTopId: Int = layoutParams.bottomToTopId
                if (bottomToTopId != -1)
                    ConstraintFrameLayoutUtil.addDependency(this, bottomToTopId, chainOrder, i)

                val centerId: Int = layoutParams.centerId
                if (centerId != -1)
                    ConstraintFrameLayoutUtil.addDependency(this, centerId, chainOrder, i)
            }
            // Iterated directly without copying; the visit order decides whether an anchor's
            // bounds come from this pass or an earlier one.
            val viewIndexes = chainOrder.topologicalOrder()
            viewIndexes.forEach { viewIndex ->
                orderedChildren.add(getChildAt(viewIndex))
            }
        }


        // A child with centerId set uses only circle placement and ignores every edge, guide and
        // bias attribute. If the center view is not found, view.layout is not called for that
        // child.
        for (view in orderedChildren) {
            val layoutParams = view.layoutParams as LayoutParams
            if (layoutParams.centerId != -1) {
                val centerView = findViewById<View>(layoutParams.centerId)
                if (centerView != null) {
                    // Uses the anchor's left and top from its most recent layout and its measured
                    // size, so the anchor should come earlier in orderedChildren.
                    anchorBounds.apply {
                        this.left = centerView.left.toFloat()
                        this.top = centerView.top.toFloat()
                        this.width = centerView.measuredWidth.toFloat()
                        this.height = centerView.measuredHeight.toFloat()
                    }

                    anchorCenter.apply {
                        // Center of the anchor in this layout's coordinates: an anchor at left
                        // 180, top 290 and size 40x20 has center (200, 300).
                        x = anchorBounds.left + anchorBounds.width / 2f
                        y = anchorBounds.top + anchorBounds.height / 2f
                    }

                    val angle = layoutParams.circleAngle
                    val radius = layoutParams.circleRadius
                    val width = view.measuredWidth
                    val height = view.measuredHeight

                    // Starts the direction vector before it is normalized to lie along +X with its
                    // length kept.
                    offset.x = 1f
                    offset.y = Point.ZERO.y

                    // keep offset magnitude, but lay it out along the +X axis
                    val magnitude = sqrt(offset.x * offset.x + offset.y * offset.y)
                    offset.x = magnitude
                    offset.y = 0f

                    // convert the angle from degrees to radians
                    val radians = angle * 0.017453292f
                    val cos = cos(radians) // cos(θ)
                    val sin = sin(radians) // sin(θ)

                    // Rotate the offset vector by angle (radians)
                    val xRot = offset.x * cos - offset.y * sin
                    val yRot = offset.x * sin + offset.y * cos

                    // Set final offset to the rotated vector
                    offset.x = xRot
                    offset.y = yRot

                    // Scales the rotated direction by circleRadius in pixels, so a unit vector at
                    // 0 degrees with radius 100 becomes (100, 0).
                    offset.x = offset.x * radius
                    offset.y = offset.y * radius

                    // Move the offset so the view is centered on the rotated point
                    offset.x = offset.x + (anchorCenter.x - width / 2f)
                    offset.y = offset.y + (anchorCenter.y - height / 2f)

                    // toInt truncates toward zero, so fractional positions lose up to one pixel.
                    val childLeft = offset.x.toInt()
                    val childTop = offset.y.toInt()

                    view.layout(childLeft, childTop, width + childLeft, height + childTop)
                }
            } else {
                // The left edge comes from, in order: a guide fraction, fixed begin or fixed end
                // when orientation is 0, then the leftToLeft or leftToRight anchor, and otherwise
                // leftMargin plus paddingLeft.
                val leftPosition = when {
                    // First check: Fraction (if set)
                    layoutParams.parentFraction != -1f && layoutParams.orientation == 0 -> {
                        // Every guide branch returns the same value for left and right, so the
                        // span passed to biasedPosition is zero. Example: measuredWidth 1000 and
                        // parentFraction 0.25 give 250 for both.
                        measuredWidth * layoutParams.parentFraction
                    }

                    // Second check: Fixed left
                    layoutParams.fixedLeft != -1f && layoutParams.orientation == 0 -> {
                        0f + layoutParams.fixedLeft
                    }

                    // Third check: Fixed right
                    layoutParams.fixedRight != -1f && layoutParams.orientation == 0 -> {
                        // Measured back from this layout's right edge: measuredWidth 1000 and
                        // fixedRight 100 give 900.
                        measuredWidth - layoutParams.fixedRight
                    }

                    // If none of above return 'leftToLeftId'
                    layoutParams.leftToLeftId != -1 -> {
                        // This local view shadows the child being placed and refers only to the
                        // anchor.
                        val view = findViewById<View>(layoutParams.leftToLeftId)
                        if (view != null) {
                            val anchorLeftPosition = view.left.toFloat()
                            val anchorLeftMargin = layoutParams.leftMargin
                            anchorLeftPosition + anchorLeftMargin
                        } else {
                            0f
                        }
                    }

                    // If none of above return 'leftToRightId'
                    layoutParams.leftToRightId != -1 -> {
                        val view = findViewById<View>(layoutParams.leftToRightId)
                        if (view != null) {
                            val anchorRightPosition = view.right.toFloat()
                            val anchorLeftMargin = layoutParams.leftMargin
                            anchorRightPosition + anchorLeftMargin
                        } else {
                            // A missing leftToRight anchor puts the left edge at this layout's
                            // right edge, while a missing leftToLeft anchor uses 0.
                            measuredWidth.toFloat()
                        }
                    }

                    // something default
                    else -> {
                        0f + layoutParams.leftMargin + paddingLeft
                    }
                }

                // Mirrors leftPosition: guide branches match it exactly, anchor branches subtract
                // rightMargin, and the default is measuredWidth minus rightMargin and
                // paddingRight.
                val rightPosition = when {
                    // First check: Fraction (if set)
                    layoutParams.parentFraction != -1f && layoutParams.orientation == 0 -> {
                        measuredWidth * layoutParams.parentFraction
                    }

                    // Second check: Fixed left
                    layoutParams.fixedLeft != -1f && layoutParams.orientation == 0 -> {
                        0f + layoutParams.fixedLeft
                    }

                    // Third check: Fixed right
                    layoutParams.fixedRight != -1f && layoutParams.orientation == 0 -> {
                        measuredWidth - layoutParams.fixedRight
                    }

                    // If none of above return 'rightToRightId'
                    layoutParams.rightToRightId != -1 -> {
                        val view = findViewById<View>(layoutParams.rightToRightId)
                        if (view != null) {
                            val anchorRightPosition = view.right.toFloat()
                            val anchorRightMargin = layoutParams.rightMargin
                            anchorRightPosition - anchorRightMargin
                        } else {
                            // A missing rightToRight anchor uses this layout's width, and a
                            // missing rightToLeft anchor uses 0.
                            measuredWidth.toFloat()
                        }
                    }

                    // If none of above return 'rightToLeftId'
                    layoutParams.rightToLeftId != -1 -> {
                        val view = findViewById<View>(layoutParams.rightToLeftId)
                        if (view != null) {
                            val anchorLeftPosition = view.left.toFloat()
                            val anchorRightMargin = layoutParams.rightMargin
                            anchorLeftPosition - anchorRightMargin
                        } else {
                            0f
                        }
                    }

                    // Something default,
                    else -> {
                        measuredWidth.toFloat() - layoutParams.rightMargin - paddingRight
                    }
                }

                // Vertical guides need orientation 1 and reuse fixedLeft and fixedRight as
                // distances from the top and bottom edges.
                val top = when {
                    // First check: Fraction (if set)
                    layoutParams.parentFraction != -1f && layoutParams.orientation == 1 -> {
                        measuredHeight * layoutParams.parentFraction
                    }

                    // Second check: Fixed left
                    layoutParams.fixedLeft != -1f && layoutParams.orientation == 1 -> {
                        0f + layoutParams.fixedLeft
                    }

                    // Third check: Fixed right
                    layoutParams.fixedRight != -1f && layoutParams.orientation == 1 -> {
                        measuredHeight - layoutParams.fixedRight
                    }

                    // Fourth check: If none of above return 'topToTopId'
                    layoutParams.topToTopId != -1 -> {
                        val view = findViewById<View>(layoutParams.topToTopId)
                        if (view != null) {
                            val anchorTopPosition = view.top.toFloat()
                            val anchorTopMargin = layoutParams.topMargin
                            anchorTopPosition + anchorTopMargin
                        } else {
                            0f
                        }
                    }

                    // Fifth check: If none of above return 'topToBottomId'
                    layoutParams.topToBottomId != -1 -> {
                        val view = findViewById<View>(layoutParams.topToBottomId)
                        if (view != null) {
                            val anchorBottomPosition = view.bottom.toFloat()
                            val anchorTopMargin = layoutParams.topMargin
                            anchorBottomPosition + anchorTopMargin
                        } else {
                            // A missing topToBottom anchor puts the top at this layout's bottom,
                            // while a missing topToTop anchor uses 0.
                            measuredHeight.toFloat()
                        }
                    }

                    // Something default
                    else -> {
                        0f + layoutParams.topMargin + paddingTop
                    }
                }

                // Mirrors top: anchor branches subtract bottomMargin, and the default is
                // measuredHeight minus bottomMargin and paddingBottom.
                val bottom = when {
                    // First check: Fraction (if set)
                    layoutParams.parentFraction != -1f && layoutParams.orientation == 1 -> {
                        measuredHeight * layoutParams.parentFraction
                    }

                    // Second check: Fixed left
                    layoutParams.fixedLeft != -1f && layoutParams.orientation == 1 -> {
                        0f + layoutParams.fixedLeft
                    }

                    // Third check: Fixed right
                    layoutParams.fixedRight != -1f && layoutParams.orientation == 1 -> {
                        measuredHeight - layoutParams.fixedRight
                    }

                    // Fourth check: If none of above return 'bottomToBottomId'
                    layoutParams.bottomToBottomId != -1 -> {
                        val view = findViewById<View>(layoutParams.bottomToBottomId)
                        if (view != null) {
                            val anchorBottomPosition = view.bottom.toFloat()
                            val bottomMargin = layoutParams.bottomMargin
                            anchorBottomPosition - bottomMargin
                        } else {
                            measuredHeight.toFloat()
                        }
                    }

                    // Fifth check: If none of above return 'bottomToTopId'
                    layoutParams.bottomToTopId != -1 -> {
                        val view = findViewById<View>(layoutParams.bottomToTopId)
                        if (view != null) {
                            val anchorTopPosition = view.top.toFloat()
                            val anchorBottomMargin = layoutParams.bottomMargin
                            anchorTopPosition - anchorBottomMargin
                        } else {
                            0f
                        }
                    }

                    // Something default
                    else -> {
                        measuredHeight.toFloat() - layoutParams.bottomMargin - paddingBottom
                    }
                }

                // Calculate Biased Gap
                val horizontalBias = layoutParams.horizontalBias
                val verticalBias = layoutParams.verticalBias

                // biasedPosition receives the span between the two edges, the child's measured
                // size, the bias and the start edge. Its result is truncated to whole pixels.
                val viewLeft = ConstraintFrameLayoutUtil.biasedPosition(
                    rightPosition - leftPosition, view.measuredWidth, horizontalBias, leftPosition
                ).toInt()
                val viewTop = ConstraintFrameLayoutUtil.biasedPosition(
                    bottom - top, view.measuredHeight, verticalBias, top
                ).toInt()


                // Place the view at the biased position
                view.layout(
                    viewLeft, viewTop,
                    view.measuredWidth + viewLeft, view.measuredHeight + viewTop
                )
            }
        }


    }

    /**
     * Holds every constraint attribute of one child. Fields keep -1, or 1 for scales and 0.5 for
     * biases, unless the XML sets them.
     */
    class LayoutParams(
        context: Context,
        attrs: AttributeSet?
    ) : FrameLayout.LayoutParams(context, attrs) {
        /**
         * These declaration values are overwritten at once in init, so the defaults that matter
         * are the ones set there.
         */
        var widthPercent = 0f
        var heightPercent = 0f
        var horizontalWeight = 0f
        var verticalWeight = 0f
        var matchWidthToId = -1
        var matchWidthToHeightId = -1
        var matchHeightToHeightId = -1
        var matchHeightToWidthId = -1
        var aspectRatio = 0.0F
        var widthScale = 0.0F
        var heightScale = 0.0F
        var fixedLeft = 0.0f
        var fixedRight = 0.0f
        var parentFraction = 0.0f
        var orientation = 0
        var leftToLeftId = 0
        var leftToRightId = 0
        var rightToRightId = 0
        var rightToLeftId = 0
        var topToTopId = 0
        var topToBottomId = 0
        var bottomToBottomId = 0
        var bottomToTopId = 0
        var horizontalBias = 0.0F
        var verticalBias = 0.0F

        var centerId = 0
        var circleAngle = 0.0F
        var circleRadius = 0.0F

        /**
         * Sentinels are set before any attribute is read, so getters that take a default leave
         * unset attributes at -1, 1 or 0.5.
         */
        init {
            widthPercent = -1.0F
            heightPercent = -1.0F
            horizontalWeight = -1.0F
            verticalWeight = -1.0F
            aspectRatio = -1.0F
            widthScale = 1.0F
            heightScale = 1.0F
            fixedLeft = -1.0F
            fixedRight = -1.0F
            parentFraction = -1.0F
            orientation = -1
            leftToLeftId = -1
            leftToRightId = -1
            rightToRightId = -1
            rightToLeftId = -1
            topToTopId = -1
            topToBottomId = -1
            bottomToBottomId = -1
            bottomToTopId = -1
            horizontalBias = 0.5F
            verticalBias = 0.5F
            centerId = -1
            circleAngle = 0.0f;
            circleRadius = 0.0f;

            // Attribute indices refer to R.styleable.ConstraintFrameLayout_Layout
            context.obtainStyledAttributes(attrs, R.styleable.ConstraintFrameLayout_Layout).apply {
                // Read only when present, then made non-negative: -0.3 becomes 0.3. There is no
                // upper clamp.
                if (hasValue(R.styleable.ConstraintFrameLayout_Layout_cfl_widthPercent)) {
                    widthPercent = getFloat(R.styleable.ConstraintFrameLayout_Layout_cfl_widthPercent, widthPercent)
                        .absoluteValue
                        .coerceIn(0f, Float.MAX_VALUE)
                }
                if (hasValue(R.styleable.ConstraintFrameLayout_Layout_cfl_heightPercent)) {
                    heightPercent = getFloat(R.styleable.ConstraintFrameLayout_Layout_cfl_heightPercent, heightPercent)
                        .absoluteValue
                        .coerceIn(0f, Float.MAX_VALUE)
                }
                // A present weight replaces the -1 sentinel even when it is 0, so that child is
                // counted as weighted with nothing added to the total.
                if (hasValue(R.styleable.ConstraintFrameLayout_Layout_cfl_horizontalWeight)) {
                    horizontalWeight = getFloat(R.styleable.ConstraintFrameLayout_Layout_cfl_horizontalWeight, 0f)
                        .absoluteValue
                        .coerceIn(0f, Float.MAX_VALUE)
                }
                if (hasValue(R.styleable.ConstraintFrameLayout_Layout_cfl_verticalWeight)) {
                    verticalWeight = getFloat(R.styleable.ConstraintFrameLayout_Layout_cfl_verticalWeight, 0f)
                        .absoluteValue
                        .coerceIn(0f, Float.MAX_VALUE)
                }
                // Parsed by toAspectRatio; a string that does not parse or is not positive gives
                // 0, not the -1 sentinel.
                if (hasValue(R.styleable.ConstraintFrameLayout_Layout_cfl_dimensionRatio)) {
                    aspectRatio = getString(R.styleable.ConstraintFrameLayout_Layout_cfl_dimensionRatio)
                        ?.toAspectRatio() ?: aspectRatio
                }
                // Read without a presence check; the default of 1 leaves the child unscaled when
                // the attribute is absent.
                widthScale = getFloat(R.styleable.ConstraintFrameLayout_Layout_cfl_widthMultiplier, widthScale)
                heightScale = getFloat(R.styleable.ConstraintFrameLayout_Layout_cfl_heightMultiplier, heightScale)

                // getResourceId returns the -1 default when absent, which is the check onMeasure
                // uses to skip a match.
                matchWidthToId = getResourceId(R.styleable.ConstraintFrameLayout_Layout_cfl_width_toWidthOf, matchWidthToId)
                matchWidthToHeightId = getResourceId(R.styleable.ConstraintFrameLayout_Layout_cfl_width_toHeightOf, matchWidthToHeightId)

                matchHeightToHeightId = getResourceId(R.styleable.ConstraintFrameLayout_Layout_cfl_height_toHeightOf, matchHeightToHeightId)
                matchHeightToWidthId = getResourceId(R.styleable.ConstraintFrameLayout_Layout_cfl_height_toWidthOf, matchHeightToWidthId)

                // getDimension returns pixels, so guide offsets are already device-scaled.
                fixedLeft = getDimension(R.styleable.ConstraintFrameLayout_Layout_cfl_Guide_begin, fixedLeft)
                fixedRight = getDimension(R.styleable.ConstraintFrameLayout_Layout_cfl_Guide_end, fixedRight)
                parentFraction = getFloat(R.styleable.ConstraintFrameLayout_Layout_cfl_Guide_percent, parentFraction)
                // onLayout treats 0 as a horizontal guide (left and right) and 1 as a vertical
                // guide (top and bottom); the default -1 disables both.
                orientation = getInt(R.styleable.ConstraintFrameLayout_Layout_cfl_Guide_orientation, orientation)
                leftToLeftId = getResourceId(R.styleable.ConstraintFrameLayout_Layout_cfl_Left_toLeftOf, leftToLeftId)
                leftToRightId = getResourceId(R.styleable.ConstraintFrameLayout_Layout_cfl_Left_toRightOf, leftToRightId)
                rightToRightId = getResourceId(R.styleable.ConstraintFrameLayout_Layout_cfl_Right_toRightOf, rightToRightId)
                rightToLeftId = getResourceId(R.styleable.ConstraintFrameLayout_Layout_cfl_Right_toLeftOf, rightToLeftId)
                topToTopId = getResourceId(R.styleable.ConstraintFrameLayout_Layout_cfl_Top_toTopOf, topToTopId)
                topToBottomId = getResourceId(R.styleable.ConstraintFrameLayout_Layout_cfl_Top_toBottomOf, topToBottomId)
                bottomToBottomId = getResourceId(R.styleable.ConstraintFrameLayout_Layout_cfl_Bottom_toBottomOf, bottomToBottomId)
                bottomToTopId = getResourceId(R.styleable.ConstraintFrameLayout_Layout_cfl_Bottom_toTopOf, bottomToTopId)
                // Made non-negative, then clamped to the range 0 to 1: -0.3 becomes 0.3 and 1.7
                // becomes 1.
                horizontalBias = getFloat(R.styleable.ConstraintFrameLayout_Layout_cfl_Horizontal_bias, horizontalBias)
                    .absoluteValue
                    .coerceIn(0f, 1f)
                verticalBias = getFloat(R.styleable.ConstraintFrameLayout_Layout_cfl_Vertical_bias, verticalBias)
                    .absoluteValue
                    .coerceIn(0f, 1f)
                // circleAngle is in degrees and converted in onLayout; circleRadius is in pixels
                // from getDimension.
                centerId = getResourceId(R.styleable.ConstraintFrameLayout_Layout_cfl_Circle, centerId)
                circleAngle = getFloat(R.styleable.ConstraintFrameLayout_Layout_cfl_CircleAngle, circleAngle)
                circleRadius = getDimension(R.styleable.ConstraintFrameLayout_Layout_cfl_CircleRadius, circleRadius)


                // Releases the TypedArray, so every read must come before this call.
                recycle()
            }
        }
    }
}

/**
 * Parses either "width:height" or a plain number into a width/height ratio, and returns 0 for
 * anything it cannot use. Examples: "16:9" gives about 1.778, "2" gives 2, and "abc", "-2" and
 * "1:2:3" each give 0.
 */
private fun String.toAspectRatio(): Float {
    var result = 0f
    val lastPos = length - 1
    val colonIndex = indexOf(':')

    // The colon must exist and not be the last character. "3:" falls through to the else branch,
    // where parsing "3:" throws and gives 0.
    if (colonIndex >= 0 && colonIndex < lastPos) {
        val widthText = substring(0, colonIndex)
        val heightText = substring(colonIndex + 1)
        // A leading colon such as ":5" leaves widthText empty, so result stays 0.
        if (widthText.isNotEmpty() && heightText.isNotEmpty()) {
            try {
                val width = widthText.toFloat()
                val height = heightText.toFloat()
                result = width / height
            } catch (e: NumberFormatException) {
                result = 0f
            }
        }
    } else {
        // substring(0) is the whole string, so a single ":" reaches here and fails to parse,
        // giving 0.
        val ratioText = substring(0)
        if (ratioText.isNotEmpty()) {
            try {
                result = ratioText.toFloat()
            } catch (e: NumberFormatException) {
                result = 0f
            }
        }
    }
    // Zero, negative and NaN results all become 0; "NaN" parses as a float but fails this check.
    return if (result > 0) result else 0f
}
