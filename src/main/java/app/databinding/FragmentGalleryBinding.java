/*
 * Abstract binding for a layout with a content area and two frames, held as public final fields.
 * It takes an extra ImageView as its first view argument and defines no variables, so setVariable
 * always returns false.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentGalleryBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }

    /**
     * imageFrameImage is accepted but not kept. contentLayout, leftFrame and rightFrame are stored
     * in that order.
     */
    public FragmentGalleryBinding(Object data, View view, int i, android.widget.ImageView imageFrameImage, com.soldalio.constraintframelayout.widget.ConstraintFrameLayout contentLayout, android.widget.FrameLayout leftFrame, android.widget.FrameLayout rightFrame) {
        super(data, view, i);
        // leftFrame and rightFrame share a type, so a subclass that swaps those two arguments
        // compiles and binds the frames crosswise.
        this.contentLayout = contentLayout;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
    }

    public final com.soldalio.constraintframelayout.widget.ConstraintFrameLayout contentLayout;
    public final android.widget.FrameLayout leftFrame;
    public final android.widget.FrameLayout rightFrame;
}
