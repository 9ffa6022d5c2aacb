package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FlatTextBaseBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }

    /**
     * seekIcon is accepted but not kept. flatFrame, titleText and subtitleText are stored.
     */
    public FlatTextBaseBinding(Object data, View view, int i, com.example.app.widget.FlatFrameLayout flatFrame, android.widget.TextView titleText, android.widget.ImageView seekIcon, android.widget.TextView subtitleText) {
        super(data, view, i);
        this.flatFrame = flatFrame;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public final com.example.app.widget.FlatFrameLayout flatFrame;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
}
