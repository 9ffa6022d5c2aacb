/*
 * Forwards each new list of progression items to the fragment's progressionRewardsView for
 * display. If that view is not yet set, an uninitialized-property exception is raised and nothing
 * is shown.
 */
package app.progression;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsListObserver implements Observer {

    public final ProgressionRewardsFragment owner;

    public RewardsListObserver(final ProgressionRewardsFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        List<ProgressionItem> list = (List<ProgressionItem>) o;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ProgressionRewardsView progressionRewardsView =
            owner.progressionRewardsView;
        if (progressionRewardsView != null) {
            // A null list fails this check with an exception before showRewards is reached.
            Intrinsics.checkNotNullExpressionValue((Object) list, "it");
            progressionRewardsView.showRewards(list);
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("progressionRewardsView");
            throw null;
        }
    }
}
