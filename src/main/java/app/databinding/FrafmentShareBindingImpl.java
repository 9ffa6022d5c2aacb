/*
 * Builds the share-screen binding from an inflated root. A static id table tells mapBindings which
 * slot each view goes in, and the private constructor casts the slots into the parent's fields.
 * The constructor then tags the root with this binding, marks one dirty bit and requests a rebind.
 * executeBindings later clears the bits, so hasPendingBindings turns false once that pass runs.
 */
package app.databinding;

import android.view.View;

import com.soldalio.colorbynumber.R;

public class FrafmentShareBindingImpl extends FrafmentShareBinding {

    /**
     * Assigned in the static block at the bottom of the class, which runs at class load before any
     * constructor can read it.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Holds the root view from slot 0; the layout's root must be a ConstraintFrameLayout or the
     * constructor's cast fails.
     */
    public final com.soldalio.constraintframelayout.widget.ConstraintFrameLayout mboundView0;

    public FrafmentShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 covers root slot 0 plus the seven indices mapped below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FrafmentShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not index order. For example,
        // bindings[6] (button_label) is the second view passed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.emoji2.widget.EmojiEditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.example.app.widget.FlatFrameLayout) bindings[5]
            );
        this.mboundView0 = (com.soldalio.constraintframelayout.widget.ConstraintFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the dataBinding key. That keyed tag is separate
        // from the plain tag cleared on mboundView0.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Queues the pass that calls executeBindings; until that pass runs, hasPendingBindings
        // returns true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that the constructor and executeBindings() use to write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Resets every bit, including the 1 written in the constructor.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Although it is declared last, this initializer still runs right after super returns and
     * before the constructor body, so the constructor's write of 1 replaces it.
     */
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id must appear once; a second put with the same id would replace the earlier slot.
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.edit_text, 4);
        sViewsWithIds.put(R.id.share_button, 5);
        sViewsWithIds.put(R.id.button_label, 6);
        sViewsWithIds.put(R.id.confetti_view_container, 7);
    }
}
