package app.progression;

import g.t.h0;

import java.util.List;

import k.o.b.j_2;

public final class RewardsListObserver implements h0 {

    public final ProgressionRewardsFragment owner;

    public RewardsListObserver(final ProgressionRewardsFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void d(Object o) {
        ProgressionRewardsFragment this$0 = owner;
        List<ProgressionItem> list = (List<ProgressionItem>) o;
        ProgressionRewardsFragment.Companion companion =
            ProgressionRewardsFragment.Companion;
        j_2.e(this$0, "this$0");
        ProgressionRewardsView progressionRewardsView =
            this$0.progressionRewardsView;
        // The list goes to showRewards exactly as received; this method neither copies nor filters
        // it. If progressionRewardsView is unset, the update ends before anything is shown.
        if (progressionRewardsView != null) {
            j_2.d((Object) list, "it");
            progressionRewardsView.showRewards(list);
        }
        else {
            j_2.h("progressionRewardsView");
            throw null;
        }
    }
}
