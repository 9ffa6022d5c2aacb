package app.progression;

import android.widget.ProgressBar;

import app.databinding.ProgressBinding;

import g.t.h0;

import k.o.b.j_2;

public final class ProgressBarObserver implements h0 {

    public final ProgressionRewardsFragment owner;

    public ProgressBarObserver(final ProgressionRewardsFragment fragment) {
        owner = fragment;
    }

    @Override
    public void d(Object o) {
        ProgressionRewardsFragment this$0 = owner;
        Float value = (Float) o;
        ProgressionRewardsFragment.Companion c = ProgressionRewardsFragment.Companion;
        j_2.e(this$0, "this$0");
        ProgressBinding binding = this$0.bindings;
        if (binding != null) {
            ProgressBar progressBar =
                binding.progress;
            float max = progressBar.getMax();
            j_2.d(
                value,
                "it"
            );
            // The value is scaled by the bar's maximum and truncated: 0.375 with max 200 gives 75.
            // This method does not clamp values above 1 or below 0.
            progressBar.setProgress((int) (value.floatValue() * max));
        }
        else {
            j_2.h("bindings");
            throw null;
        }
    }
}
