/*
 * Splits a points total into a level and the progress within that level. It then publishes the
 * level, the leftover points, the points needed and their ratio to the view model's LiveData.
 */
package app.progression;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class LevelSplitObserver implements Observer {

    public final ProgressionRewardsViewModel owner;

    public LevelSplitObserver(final ProgressionRewardsViewModel viewModel) {
        owner = viewModel;
    }

    @Override
    public final void onChanged(Object o) {
        Integer it = (Integer) o;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Each level needs 250 more points than the previous one, starting at 2000.
        float threshold = 2000f;
        float rem = it;
        int level = 1;
        // Example: 4500 points uses 2000 to reach level 2 and 2250 to reach level 3. That leaves
        // 250 toward a threshold of 2500, so progress is 0.1.
        while (rem >= threshold) {
            rem -= threshold;
            level++;
            threshold += 250f;
        }
        owner.getLevelProgress().setValue(rem / threshold);
        owner.getCurrentLevel().setValue(level);
        owner.getLevelPoints().setValue(rem);
        owner.getLevelPointsNeeded().setValue(threshold);
    }
}
