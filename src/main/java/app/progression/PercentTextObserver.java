package app.progression;

import app.databinding.ProgressBinding;

import g.t.h0;

import k.o.b.j_2;

public final class PercentTextObserver implements h0 {

    public final ProgressionRewardsFragment owner;

    public PercentTextObserver(final ProgressionRewardsFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void d(Object o) {
        ProgressionRewardsFragment this$0 = owner;
        Float value = (Float) o;
        ProgressionRewardsFragment.Companion c = ProgressionRewardsFragment.Companion;
        j_2.e(this$0, "this$0");
        ProgressBinding binding = this$0.bindings;
        // Only the whole part reaches footerLabel, so 99.99 becomes "99". Without bindings the
        // method never returns normally and the label stays unchanged.
        if (binding != null)
            binding.footerLabel.setText(String.valueOf((int) value.floatValue()));
        else {
            j_2.h("bindings");
            throw null;
        }
    }
}
