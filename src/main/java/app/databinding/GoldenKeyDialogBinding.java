/*
 * Exposes the views of a dialog layout as ten final fields: two ImageViews, three
 * FlatFrameLayouts, one FrameLayout, two LinearLayouts and two TextViews. The constructor assigns
 * each from its parameter and nothing here changes them later; the binding accepts no variables,
 * and invalidateAll only requests a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.app.widget.FlatFrameLayout;

public abstract class GoldenKeyDialogBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FlatFrameLayout getMoreButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final FlatFrameLayout useGoldenKeyButton;

  @NonNull
  public final LinearLayout useGoldenKeyButtonRow;

  @NonNull
  public final TextView useGoldenKeySummary;

  @NonNull
  public final TextView useGoldenKeyTitle;

  @NonNull
  public final LinearLayout watchVideoButton;

  @NonNull
  public final FlatFrameLayout watchVideoButtonIcon;

  /**
   * Parameters are in alphabetical order of field name, and GoldenKeyDialogBindingImpl maps each
   * to its slot; for example, watchVideoButtonIcon gets slot 5 and getMoreButton slot 10.
   */
  public GoldenKeyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, FlatFrameLayout getMoreButton, ImageView imageView,
      FrameLayout toolbar, FlatFrameLayout useGoldenKeyButton,
      LinearLayout useGoldenKeyButtonRow, TextView useGoldenKeySummary,
      TextView useGoldenKeyTitle, LinearLayout watchVideoButton,
      FlatFrameLayout watchVideoButtonIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.getMoreButton = getMoreButton;
    this.imageView = imageView;
    this.toolbar = toolbar;
    this.useGoldenKeyButton = useGoldenKeyButton;
    this.useGoldenKeyButtonRow = useGoldenKeyButtonRow;
    this.useGoldenKeySummary = useGoldenKeySummary;
    this.useGoldenKeyTitle = useGoldenKeyTitle;
    this.watchVideoButton = watchVideoButton;
    this.watchVideoButtonIcon = watchVideoButtonIcon;
  }
}
