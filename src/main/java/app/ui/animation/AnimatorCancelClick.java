/*
 * A click handler that cuts the falling-items sequence short by telling every registered listener
 * it finished, then cancelling both animators the overlay holds.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class AnimatorCancelClick implements View.OnClickListener {
    public final FallingItemsOverlay owner;

    public AnimatorCancelClick(FallingItemsOverlay owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Listeners get onFinished before either animator is cancelled; with no listeners the
        // click goes straight to cancelling.
        Iterator<FallingItemsContract.FallingItemsListener> iterator = owner.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onFinished();
        }
        // Each animator field may be null and is cancelled only when set, so a missing one does
        // not block the other.
        ValueAnimator fallAnimator = owner.fallAnimator;
        if (fallAnimator != null) {
            fallAnimator.cancel();
        }
        Animator giftAnimator = owner.giftAnimator;
        if (giftAnimator != null) {
            giftAnimator.cancel();
        }
    }
}
