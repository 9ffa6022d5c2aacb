/*
 * Abstract holder for a drawer-based screen with counters, a tab strip and several containers. Its
 * constructor receives sixteen views and stores fifteen in public final fields. A subclass locates
 * the views and passes them positionally, so the constructor's parameter order is the contract
 * between the two classes. Binding variables are not supported: setVariable returns false for
 * every id, and invalidateAll only schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract holder for the main screen's views. Each stored field is final and assigned once.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }

  /**
   * This is listed and passed first, out of alphabetical order.
   */
  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final FrameLayout cardViewPagerContainer;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ImageView crazyWheelButton;

  /**
   * In the shown subclass this receives the layout's root, so it is the same object as the root
   * given to the base class.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CardView getPremiumButton;

  @NonNull
  public final LinearLayout keyCounter;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final ImageView moreKeysMark;

  @NonNull
  public final ImageView moreTicketsMark;

  @NonNull
  public final FrameLayout navigationViewContainer;

  /**
   * The two count labels are both TextViews, and the two mark views are both ImageViews, so
   * swapping either pair of arguments compiles and binds the wrong view.
   */
  @NonNull
  public final TextView numberOfKeysLabel;

  @NonNull
  public final TextView numberOfTicketsLabel;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout ticketCounter;

  /**
   * overlayFrame comes first and the remaining fifteen views follow alphabetically. Subclasses
   * must pass them in exactly this order.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout overlayFrame, AppBarLayout appBarLayout,
      FrameLayout cardViewPagerContainer, FrameLayout contentContainer,
      ImageView crazyWheelButton, DrawerLayout drawerLayout, CardView getPremiumButton,
      LinearLayout keyCounter, ImageButton menuButton, ImageView moreKeysMark,
      ImageView moreTicketsMark, FrameLayout navigationViewContainer,
      TextView numberOfKeysLabel, TextView numberOfTicketsLabel, TabLayout tabLayout,
      LinearLayout ticketCounter) {
    // Java requires super() to run before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field takes the parameter of the same name; the assignment order does not matter.
    this.overlayFrame = overlayFrame;
    this.cardViewPagerContainer = cardViewPagerContainer;
    this.contentContainer = contentContainer;
    this.crazyWheelButton = crazyWheelButton;
    this.drawerLayout = drawerLayout;
    this.getPremiumButton = getPremiumButton;
    this.keyCounter = keyCounter;
    this.menuButton = menuButton;
    this.moreKeysMark = moreKeysMark;
    this.moreTicketsMark = moreTicketsMark;
    this.navigationViewContainer = navigationViewContainer;
    this.numberOfKeysLabel = numberOfKeysLabel;
    this.numberOfTicketsLabel = numberOfTicketsLabel;
    this.tabLayout = tabLayout;
    this.ticketCounter = ticketCounter;
  }
}
