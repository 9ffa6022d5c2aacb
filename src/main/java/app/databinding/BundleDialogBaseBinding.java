/*
 * Abstract base that holds the views of a bundle dialog: three bundle buttons with their prize
 * labels, a close image and a toolbar frame. The constructor passes the component, root and field
 * count to ViewDataBinding and keeps each view in a public final field for callers to use
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.app.widget.FButton;

public abstract class BundleDialogBaseBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }
  public final FButton bigBundleButton;
  
  public final TextView bigBundlePrizeLabel;
  
  public final ImageView closeButton;
  
  public final FButton mediumBundleButton;
  
  public final TextView mediumBundlePrizeLabel;
  
  public final FButton smallBundleButton;
  
  public final TextView smallBundlePrizeLabel;
  
  public final FrameLayout toolbar;
  
  /**
   * Arguments arrive in field order, big bundle first, not in the index order the subclass maps
   * them from; each view is stored exactly as passed.
   */
  public BundleDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FButton bigBundleButton, TextView bigBundlePrizeLabel, ImageView closeButton,
      FButton mediumBundleButton, TextView mediumBundlePrizeLabel, FButton smallBundleButton,
      TextView smallBundlePrizeLabel, FrameLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigBundleButton = bigBundleButton;
    this.bigBundlePrizeLabel = bigBundlePrizeLabel;
    this.closeButton = closeButton;
    this.mediumBundleButton = mediumBundleButton;
    this.mediumBundlePrizeLabel = mediumBundlePrizeLabel;
    this.smallBundleButton = smallBundleButton;
    this.smallBundlePrizeLabel = smallBundlePrizeLabel;
    this.toolbar = toolbar;
  }
}
