/*
 * CoordinatorLayout behavior that slides its child view in or out along Y in response to vertical
 * nested scrolling. onLayoutChild records how far down the child must move to clear its own bottom
 * margin. onNestedScroll uses the consumed and unconsumed dy together with scrollState to pick a
 * direction, cancelling any running animation before it starts a new one. animateChildTo keeps the
 * current animator so it can be cancelled, and clears it when the animation ends.
 */
package com.example.app.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.animation.AnimationUtils;

public class ShowBottomViewOnScrollBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public ShowBottomViewOnScrollBehavior() {
    }

    public ShowBottomViewOnScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning true is what makes the later nested scroll callbacks arrive.
     */
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // only vertical nested scrolling
        return nestedScrollAxes==ViewCompat.SCROLL_AXIS_VERTICAL;
    }
    /**
     * scrollState records the last direction acted on, so repeated scroll events in the same
     * direction start no new animation.
     */
    private  static final int STATE_SCROLLED_DOWN =2,
            STATE_SCROLLED_UP=1;
    public ViewPropertyAnimator animator;
    /**
     * Recomputed on every layout: a 56 px tall child with a 16 px bottom margin gives 72, the
     * translationY that pushes it fully below its laid-out spot.
     */
    public int hiddenOffset=0,
    scrollState=STATE_SCROLLED_UP;
    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        // The cast relies on the child's params carrying margins, which
        // CoordinatorLayout.LayoutParams does.
        ViewGroup.MarginLayoutParams layoutParams= (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        hiddenOffset=child.getMeasuredHeight()+layoutParams.bottomMargin;
        // Returning false lets CoordinatorLayout lay the child out normally.
        return false;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        // dyConsumed > 0 means the content moved toward its end; dyUnconsumed < 0 means an upward
        // scroll the target could not absorb because it is already at the top.
        if (dyConsumed > 0) {
            // User scrolled down -> slide the view in
            if (scrollState != STATE_SCROLLED_DOWN) {
                if (animator != null) {
                    // The old animation is cancelled first so the new one starts from the current
                    // translation instead of competing with it.
                    animator.cancel();
                    child.clearAnimation();
                }
                scrollState = STATE_SCROLLED_DOWN;
                // A translationY of 0 returns the view to its laid-out position.
                animateChildTo(child, 0, 225L, AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
            }
        } else if (dyUnconsumed < 0) {
            // User scrolled up past the top -> slide the view out
            if (scrollState != STATE_SCROLLED_UP) {
                if (animator != null) {
                    animator.cancel();
                    child.clearAnimation();
                }
                scrollState = STATE_SCROLLED_UP;
                animateChildTo(child, hiddenOffset, 175L, AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR);
            }
        }
    }

    public final void animateChildTo(V child, int targetY, long duration, TimeInterpolator interpolator) {
        animator = child.animate().translationY(targetY).setInterpolator(interpolator).setDuration(duration).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared on end so animator only refers to an animation still in flight.
                animator = null;
            }
        });
    }
}
