/*
 * Abstract base whose one bound view is a KonfettiView; the constructor passes the component, root
 * and field count to ViewDataBinding and keeps that view in a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nl.dionsegijn.konfetti.KonfettiView;

public abstract class KonfettiBaseBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }
  public final KonfettiView konfettiView;
  
  public KonfettiBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KonfettiView konfettiView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.konfettiView = konfettiView;
  }
}
