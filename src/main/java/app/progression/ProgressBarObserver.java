/*
 * Turns a progress fraction into the progress bar's integer position on the progression rewards
 * screen. The value is scaled by the bar's own maximum, so it is expected as a fraction of that
 * range, not an absolute count.
 */
package app.progression;

import android.widget.ProgressBar;

import app.databinding.FragmentProgressionRewardsBinding;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressBarObserver implements Observer {

    public final ProgressionRewardsFragment owner;

    public ProgressBarObserver(final ProgressionRewardsFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onChanged(Object o) {
        Float value = (Float) o;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        FragmentProgressionRewardsBinding binding = owner.bindings;
        if (binding != null) {
            ProgressBar progressBar =
                binding.progress;
            float max = progressBar.getMax();
            Intrinsics.checkNotNullExpressionValue(
                value,
                "it"
            );
            // Example: 0.1 with a max of 100 gives 10. The int cast truncates, so 0.129 gives 12.
            progressBar.setProgress((int) (value.floatValue() * max));
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("bindings");
            throw null;
        }
    }
}
