/*
 * Declares typed view fields for a splash layout and holds the SplashViewModel its expressions
 * read. The subclass implements setViewModel to store the model and trigger a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

import app.splash.SplashViewModel;

public abstract class SplashScreenBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  /**
   * Schedules a rebind without setting dirty bits, so that pass acts only on bits already set.
   */
  @Override public void invalidateAll() { requestRebind(); }
    /**
     * Read on each binding pass; when null, the bound text is set to null.
     */
    public SplashViewModel mViewModel;

    public abstract void setViewModel(SplashViewModel viewModel);
    public SplashViewModel getViewModel() { return mViewModel; }
    public final TextView appName;
    public final TextView progressText;

    public SplashScreenBinding(Object bindingComponent, View root, int localFieldCount
        , TextView appName
        , TextView c
        , ImageView logo
        , AVLoadingIndicatorView progressBar
        , TextView progressText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appName = appName;
        this.progressText = progressText;
    }

}
