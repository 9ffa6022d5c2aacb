/*
 * Abstract base for the card pager binding. It stores the CircleIndicator3 and ViewPager2 that
 * LayoutCardViewPagerBindingImpl pulls from its mapped slots, and it exposes defaultIndex as the
 * constant 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutCardViewPagerBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  /**
   * Schedules a rebind only; the subclass dirty flag is not touched.
   */
  @Override public void invalidateAll() { requestRebind(); }

    public static final int defaultIndex = 0;
    /**
     * Both views are stored as passed. Subclasses supply the indicator first, then the ViewPager2.
     */
    public LayoutCardViewPagerBinding(Object data, View view, int i, me.relex.circleindicator.CircleIndicator3 pageIndicator, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(data, view, i);
        this.pageIndicator = pageIndicator;
        this.viewPager = viewPager;
    }

    public final me.relex.circleindicator.CircleIndicator3 pageIndicator;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
}
