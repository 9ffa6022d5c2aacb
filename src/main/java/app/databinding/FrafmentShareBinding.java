/*
 * Abstract holder for a share screen's views. After the base arguments, the constructor receives
 * seven views and stores six of them in public final fields for direct use by callers. Binding
 * variables are not supported: setVariable returns false for any id, and invalidateAll only
 * requests a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.emoji2.widget.EmojiEditText;

import com.example.app.widget.FlatFrameLayout;

/**
 * Holds the icon, wrapper, message input, close icon, card and flat frame views. Every field is
 * final and set once in the constructor.
 */
public abstract class FrafmentShareBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }
  public final ImageView iconView;
  
  public final FrameLayout wrapper;
  
  public final EmojiEditText messageInput;
  
  public final ImageView closeIcon;
  
  public final CardView cardView;
  
  public final FlatFrameLayout flatFrame;
  
  public static final int DEFAULT_FLAG = 0;
  
  public FrafmentShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView iconTint, FrameLayout wrapper, EmojiEditText messageInput,
      ImageView closeIcon, CardView cardView, FlatFrameLayout flatFrame) {
    // Parameter order is the only link to each field: iconView and closeIcon are both ImageViews,
    // so a subclass that swaps them still compiles and binds the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.wrapper = wrapper;
    this.messageInput = messageInput;
    this.closeIcon = closeIcon;
    this.cardView = cardView;
    this.flatFrame = flatFrame;
  }
}
