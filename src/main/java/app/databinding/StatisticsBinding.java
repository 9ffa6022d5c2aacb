package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_statistics, filled by StatisticsBindingImpl. The counter labels are named
 * after the formatter that fills each: a = days played, b = coloured cells, t = finished pictures,
 * u = opened gifts, v = used bombs, w = used buckets, x = used keys, y = used navigation,
 * z = used tickets; durationLabel shows the playing time.
 */
public abstract class StatisticsBinding extends ViewDataBinding {
  // The layout declares no binding variables, so there is nothing to set or to invalidate.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }
    public final TextView aValueLabel;
    public final TextView bValueLabel;
    public final TextView tValueLabel;
    public final TextView uValueLabel;
    public final TextView vValueLabel;
    public final TextView wValueLabel;
    public final TextView xValueLabel;
    public final TextView yValueLabel;
    public final TextView zValueLabel;
    public final TextView durationLabel;
    public final FrameLayout toolbarContainer;

    /**
     * Views come in id-name order: days_played, number_of_colored_cells,
     * number_of_completed_coloring, number_of_opened_gifts, number_of_used_bombs,
     * number_of_used_buckets, number_of_used_keys, number_of_used_navigation,
     * number_of_used_tickets, playing_time, toolbar_container.
     */
    public StatisticsBinding(Object bindingComponent, View root, int localFieldCount, TextView daysPlayed,
        TextView coloredCells, TextView completedColoring, TextView openedGifts, TextView usedBombs,
        TextView usedBuckets, TextView usedKeys, TextView usedNavigation, TextView usedTickets,
        TextView playingTime, FrameLayout toolbarContainer) {
        super(bindingComponent, root, localFieldCount);
        this.aValueLabel = daysPlayed;
        this.bValueLabel = coloredCells;
        this.tValueLabel = completedColoring;
        this.uValueLabel = openedGifts;
        this.vValueLabel = usedBombs;
        this.wValueLabel = usedBuckets;
        this.xValueLabel = usedKeys;
        this.yValueLabel = usedNavigation;
        this.zValueLabel = usedTickets;
        this.durationLabel = playingTime;
        this.toolbarContainer = toolbarContainer;
    }
}
