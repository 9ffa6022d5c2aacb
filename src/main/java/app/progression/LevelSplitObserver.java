package app.progression;

import g.t.h0;

import k.o.b.j_2;

public final class LevelSplitObserver implements h0 {

    public final ProgressionRewardsViewModel owner;

    public LevelSplitObserver(final ProgressionRewardsViewModel viewModel) {
        owner = viewModel;
    }

    @Override
    public final void d(Object o) {
        Integer it = (Integer) o;
        ProgressionRewardsViewModel this$0 = owner;
        j_2.e(this$0, "this$0");
        // Each level needs 250 more points than the previous one, starting at 2000.
        float threshold = 2000f;
        float rem = it;
        int level = 1;
        while (rem >= threshold) {
            rem -= threshold;
            level++;
            threshold += 250f;
        }
        // With 4500 points, 2000 go to level 1 and 2250 to level 2, leaving 250 of 2500 at level
        // 3, so 0.1 is posted. Negative input stays at level 1.
        this$0.progressA.j(rem / threshold);
        this$0.keys.j(level);
        this$0.progressB.j(rem);
        this$0.progressC.j(threshold);
    }
}
