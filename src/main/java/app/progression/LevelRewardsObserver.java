/*
 * Rebuilds the rewards list whenever the level changes. buildRewards turns the new level into a
 * list, which is set on the view model's rewards LiveData for its observers.
 */
package app.progression;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LevelRewardsObserver implements Observer {

    public final ProgressionRewardsViewModel owner;

    public LevelRewardsObserver(final ProgressionRewardsViewModel viewModel) {
        owner = viewModel;
    }

    @Override
    public final void onChanged(Object o) {
        Integer level = (Integer) o;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        MutableLiveData<List<ProgressionItem>> rewards = owner.getRewards();
        Intrinsics.checkNotNullExpressionValue(level, "level");
        // LiveData.setValue must be called on the main thread.
        rewards.setValue(owner.buildRewards(level));
    }
}
