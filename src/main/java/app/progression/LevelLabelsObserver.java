/*
 * Writes a level number into three labels on the progression rewards screen each time the number
 * changes. valueLabel and titleLabel show the level itself and captionLabel shows the next one.
 * All three are read through the fragment's bindings, which must be set before the first value
 * arrives.
 */
package app.progression;

import app.databinding.FragmentProgressionRewardsBinding;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class LevelLabelsObserver implements Observer {

    public final ProgressionRewardsFragment owner;

    public LevelLabelsObserver(final ProgressionRewardsFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        Integer value = (Integer) o;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        FragmentProgressionRewardsBinding binding = owner.bindings;
        if (binding != null)
            binding.valueLabel.setText(String.valueOf(value));
        else {
            Intrinsics.throwUninitializedPropertyAccessException("bindings");
            throw null;
        }
        // bindings is read again before each label, so each of the three writes checks it
        // separately.
        binding = owner.bindings;
        if (binding != null)
            binding.titleLabel.setText(String.valueOf(value));
        else {
            Intrinsics.throwUninitializedPropertyAccessException("bindings");
            throw null;
        }
        binding = owner.bindings;
        // For example, level 4 gives valueLabel and titleLabel the text "4" and captionLabel the
        // text "5".
        if (binding != null)
            binding.captionLabel.setText(String.valueOf(value + 1));
        else {
            Intrinsics.throwUninitializedPropertyAccessException("bindings");
            throw null;
        }
    }
}
