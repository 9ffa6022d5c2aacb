package app.progression;

import g.t.g0;
import g.t.h0;

import java.util.List;

import k.o.b.j_2;

public final class LevelRewardsObserver implements h0 {

    public final ProgressionRewardsViewModel owner;

    public LevelRewardsObserver(final ProgressionRewardsViewModel viewModel) {
        owner = viewModel;
    }

    @Override
    public final void d(Object o) {
        ProgressionRewardsViewModel this$0 = owner;
        Integer level = (Integer) o;
        j_2.e(this$0, "this$0");
        g0<List<ProgressionItem>> rewards = this$0.rewards;
        j_2.d(level, "level");
        // Each published level rebuilds the full reward list through buildRewards and hands the
        // result to rewards; nothing is kept between levels.
        rewards.j(this$0.buildRewards(level));
    }
}
