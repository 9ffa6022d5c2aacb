/*
 * Base binding for the statistics screen. The constructor receives nine counter TextViews, the
 * playing time TextView and the toolbar container, and stores each in the field of the same name.
 * There are no binding variables, so setVariable returns false for every id and invalidateAll only
 * asks ViewDataBinding to schedule a rebind. Nothing in this class writes to the labels.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_statistics, filled by StatisticsBindingImpl. The counter labels are named
 * after the formatter that fills each: a = days played, b = coloured cells, t = finished pictures,
 * u = opened gifts, v = used bombs, w = used buckets, x = used keys, y = used navigation,
 * z = used tickets; playingTime shows the playing time.
 */
public abstract class StatisticsBinding extends ViewDataBinding {
  // The layout declares no binding variables, so there is nothing to set or to invalidate.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }
    public final TextView daysPlayed;
    public final TextView numberOfColoredCells;
    public final TextView numberOfCompletedColoring;
    public final TextView numberOfOpenedGifts;
    public final TextView numberOfUsedBombs;
    public final TextView numberOfUsedBuckets;
    public final TextView numberOfUsedKeys;
    public final TextView numberOfUsedNavigation;
    public final TextView numberOfUsedTickets;
    public final TextView playingTime;
    /**
     * The only field that is not a TextView; it also comes last in the constructor's parameters.
     */
    public final FrameLayout toolbarContainer;

    /**
     * Views come in id-name order: days_played, number_of_colored_cells,
     * number_of_completed_coloring, number_of_opened_gifts, number_of_used_bombs,
     * number_of_used_buckets, number_of_used_keys, number_of_used_navigation,
     * number_of_used_tickets, playing_time, toolbar_container.
     */
    public StatisticsBinding(Object bindingComponent, View root, int localFieldCount, TextView daysPlayed,
        TextView numberOfColoredCells, TextView numberOfCompletedColoring, TextView numberOfOpenedGifts, TextView numberOfUsedBombs,
        TextView numberOfUsedBuckets, TextView numberOfUsedKeys, TextView numberOfUsedNavigation, TextView numberOfUsedTickets,
        TextView playingTime, FrameLayout toolbarContainer) {
        // localFieldCount is passed through unchanged, so the subclass sets how many observable
        // fields ViewDataBinding tracks.
        super(bindingComponent, root, localFieldCount);
        // Each field is assigned once here and, being final, never changes afterwards.
        this.daysPlayed = daysPlayed;
        this.numberOfColoredCells = numberOfColoredCells;
        this.numberOfCompletedColoring = numberOfCompletedColoring;
        this.numberOfOpenedGifts = numberOfOpenedGifts;
        this.numberOfUsedBombs = numberOfUsedBombs;
        this.numberOfUsedBuckets = numberOfUsedBuckets;
        this.numberOfUsedKeys = numberOfUsedKeys;
        this.numberOfUsedNavigation = numberOfUsedNavigation;
        this.numberOfUsedTickets = numberOfUsedTickets;
        this.playingTime = playingTime;
        this.toolbarContainer = toolbarContainer;
    }
}
