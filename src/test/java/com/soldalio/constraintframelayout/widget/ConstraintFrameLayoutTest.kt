/*
 * Checks ConstraintFrameLayout's circle placement: a child with centerId 7, circleRadius 50 and
 * circleAngle 90 must land 50 px below its anchor with the same left edge.
 */
package com.soldalio.constraintframelayout.widget

import android.view.View
import android.view.View.MeasureSpec
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import testsupport.AppTest

class ConstraintFrameLayoutTest : AppTest() {
    /** A child centred on an anchor with a circle radius and angle sits that far from the anchor's centre. */
    @Test
    fun circleRadiusAndAngleMoveTheChildOffTheAnchorCentre() {
        val parent = ConstraintFrameLayout(ApplicationProvider.getApplicationContext(), null)
        // Anchor and child both get 20 by 20 px params from this one attribute set; equal sizes
        // make the 50 px centre offset a 50 px top offset.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.layout_width, "20px").addAttribute(android.R.attr.layout_height, "20px").build()
        val anchor = View(parent.context).apply { id = 7 }
        val child = View(parent.context)
        parent.addView(anchor, parent.generateLayoutParams(attrs))
        parent.addView(child, (parent.generateLayoutParams(attrs) as ConstraintFrameLayout.LayoutParams).apply {
            centerId = 7; circleRadius = 50f; circleAngle = 90f
        })
        val spec = MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY)
        parent.measure(spec, spec)
        parent.layout(0, 0, 200, 200)
        // Left is compared within 1 px, top exactly.
        assertEquals(anchor.left.toFloat(), child.left.toFloat(), 1f)
        assertEquals(anchor.top + 50, child.top)
    }
}
