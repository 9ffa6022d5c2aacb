/*
 * Writes the observed points value, as its whole part, into the progression rewards fragment's
 * footer label. It mirrors LevelPointsNeededObserver, which fills the subtitle.
 */
package app.progression;

import app.databinding.FragmentProgressionRewardsBinding;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class LevelPointsObserver implements Observer {

    public final ProgressionRewardsFragment owner;

    public LevelPointsObserver(final ProgressionRewardsFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        Float value = (Float) o;
        // owner is final and set only in the constructor, so this check fails only when the
        // observer was built with null.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        FragmentProgressionRewardsBinding binding = owner.bindings;
        // Only the whole part reaches footerLabel, so 99.99 becomes "99". Without bindings the
        // method never returns normally and the label stays unchanged.
        if (binding != null)
            binding.footerLabel.setText(String.valueOf((int) value.floatValue()));
        else {
            // Always throws an error naming bindings, so the throw null below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("bindings");
            throw null;
        }
    }
}
