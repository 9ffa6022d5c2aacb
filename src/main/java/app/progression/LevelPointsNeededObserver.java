/*
 * Shows the observed points value, cut to a whole number, in the progression rewards fragment's
 * subtitle label.
 */
package app.progression;

import app.databinding.FragmentProgressionRewardsBinding;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class LevelPointsNeededObserver implements Observer {

    public final ProgressionRewardsFragment owner;

    public LevelPointsNeededObserver(final ProgressionRewardsFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onChanged(final Object o) {
        // The raw Observer gets an Object, so any value that is not a Float throws
        // ClassCastException here.
        Float value = (Float) o;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        FragmentProgressionRewardsBinding binding = owner.bindings;
        // The cast truncates toward zero, so 42.9 shows as "42" and -0.5 as "0". A missing binding
        // stops here before any text is set.
        if (binding != null)
            binding.subtitleLabel.setText(String.valueOf((int) value.floatValue()));
        else {
            // This helper always throws an error naming bindings, so the statement after it never
            // runs.
            Intrinsics.throwUninitializedPropertyAccessException("bindings");
            throw null;
        }
    }
}
