/*
 * Linear layout manager whose smooth scrolls stop with the target item centred in the
 * RecyclerView, not just brought into view. smoothScrollToPosition hands each request to a
 * CenterSmoothScroller. The scroller sets its speed from screen density and computes the offset
 * between the centre of the item and the centre of the viewport.
 */
package com.example.app.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class CenterLayoutManager extends LinearLayoutManager {

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(final RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position); // target position
        startSmoothScroll(smoothScroller);
    }

    /*
     * smooth scroller that centers the target position
     */
    public static class CenterSmoothScroller extends LinearSmoothScroller {

        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // 100 ms per inch: at 480 dpi each pixel takes about 0.21 ms, so a 1000 px scroll runs
            // about 208 ms.
            return 100f / displayMetrics.densityDpi;
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Distance from the view's centre to the box's centre, ignoring snapPreference: for
            // box 0..1000 and view 100..300 it is 500 - 200 = 300, which moves the view 300 px
            // toward the end.
            return (int) ((boxStart + (boxEnd - boxStart) / 2f) - (viewStart + (viewEnd - viewStart) / 2f));
        }
    }
}
