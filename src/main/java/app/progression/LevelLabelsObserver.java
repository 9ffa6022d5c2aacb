package app.progression;

import app.databinding.ProgressBinding;

import g.t.h0;

import k.o.b.j_2;

public final class LevelLabelsObserver implements h0 {

    public final ProgressionRewardsFragment owner;

    public LevelLabelsObserver(final ProgressionRewardsFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void d(Object o) {
        ProgressionRewardsFragment this$0 = owner;
        Integer value = (Integer) o;
        ProgressionRewardsFragment.Companion c =
            ProgressionRewardsFragment.Companion;
        j_2.e(this$0, "this$0");
        ProgressBinding binding = this$0.bindings;
        // valueLabel and nameLabel both show the level and captionLabel shows the next one, so 7
        // gives "7", "7", "8". bindings is read again before each label, and a missing binding
        // stops the remaining labels.
        if (binding != null)
            binding.valueLabel.setText(String.valueOf(value));
        else {
            j_2.h("bindings");
            throw null;
        }
        binding = this$0.bindings;
        if (binding != null)
            binding.nameLabel.setText(String.valueOf(value));
        else {
            j_2.h("bindings");
            throw null;
        }
        binding = this$0.bindings;
        if (binding != null)
            binding.captionLabel.setText(String.valueOf(value + 1));
        else {
            j_2.h("bindings");
            throw null;
        }
    }
}
