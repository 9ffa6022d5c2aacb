/*
 * Abstract base for a binding with one TemplateView; the constructor passes the component, root
 * and field count to ViewDataBinding and stores the template view in a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;

public abstract class TemplateBaseBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }
  public final TemplateView templateView;
  
  public TemplateBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemplateView templateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.templateView = templateView;
  }
}
