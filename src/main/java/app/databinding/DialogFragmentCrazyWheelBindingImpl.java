/*
 * Drives three outputs of the roulette layout from a CrazyWheelViewModel's spinState LiveData.
 * bindModel and LiveData change callbacks each OR a bit into mDirtyFlags under the object's lock
 * and ask for a rebind. executeBindings later snapshots and clears those bits, moves the
 * observation to the current model's LiveData, reads the spin state once, then writes the claim
 * button and content layout. After construction mDirtyFlags only ever holds bits 0 to 2; the
 * higher bits in the flag mapping live only in executeBindings' local copy.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.dialogs.crazywheel.CrazyWheelViewModel;
import com.soldalio.colorbynumber.R;

/**
 * Binding for the roulette dialog. Only the claim button's enabled state and start drawable, and
 * the content layout's visibility, follow the model. The other views are plain references.
 */
public class DialogFragmentCrazyWheelBindingImpl extends DialogFragmentCrazyWheelBinding {

    /**
     * Maps view ids to slots in the bindings array. The numbers must match the indices the
     * constructor reads. Slots 0 to 2 have no id entry.
     */
    public static final android.util.SparseIntArray VIEW_INDICES;

    static {
        VIEW_INDICES = new android.util.SparseIntArray();
        // Through the constructor's casts, slot 3 (toolbar) becomes container, 4 (close_button)
        // icon, 5 rouletteWheel, 7 (rays_of_the_sun) glow, 8 (glow_circle) background, 9
        // (icon_background) ring, 10 (icon) pointer, 12 (amount_of_item) title and 13 (message)
        // dropAmount. Slots 6 and 11 go only to the Space parameters the parent does not keep.
        VIEW_INDICES.put(com.soldalio.colorbynumber.R.id.toolbar, 3);
        VIEW_INDICES.put(com.soldalio.colorbynumber.R.id.close_button, 4);
        VIEW_INDICES.put(com.soldalio.colorbynumber.R.id.roulette_wheel, 5);
        VIEW_INDICES.put(com.soldalio.colorbynumber.R.id.bounding_box, 6);
        VIEW_INDICES.put(com.soldalio.colorbynumber.R.id.rays_of_the_sun, 7);
        VIEW_INDICES.put(com.soldalio.colorbynumber.R.id.glow_circle, 8);
        VIEW_INDICES.put(com.soldalio.colorbynumber.R.id.icon_background, 9);
        VIEW_INDICES.put(com.soldalio.colorbynumber.R.id.icon, 10);
        VIEW_INDICES.put(com.soldalio.colorbynumber.R.id.circle, 11);
        VIEW_INDICES.put(com.soldalio.colorbynumber.R.id.amount_of_item, 12);
        VIEW_INDICES.put(com.soldalio.colorbynumber.R.id.message, 13);
    }
    // views
    public final com.example.app.widget.DialogFrameLayout dialogFrame;
    /**
     * Slot 1, the view whose visibility executeBindings sets.
     */
    public final com.soldalio.constraintframelayout.widget.ConstraintFrameLayout contentLayout;

    /**
     * mapBindings walks the view tree once and its array goes straight to the private constructor,
     * so every cast there depends on the layout matching these slots.
     */
    public DialogFragmentCrazyWheelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A count of 14 covers slots 0 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_INDICES));
    }

    private DialogFragmentCrazyWheelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 is the one observed field, model.spinState, which executeBindings
        // registers as local field 0. Arguments follow the parent's parameter order, not slot
        // order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (android.widget.Space) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.Space) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (com.example.app.widget.RadialGradientView) bindings[7]
            , (com.example.app.widget.RouletteWheelView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Clears the plain tag on the three slots that have no id entry. The binding is stored
        // under the keyed tag set below, which this does not touch.
        this.claimButton.setTag(null);
        // Slot 0 is the root; a root of any other type makes this cast throw ClassCastException.
        this.dialogFrame = (com.example.app.widget.DialogFrameLayout) bindings[0];
        this.dialogFrame.setTag(null);
        this.contentLayout = (com.soldalio.constraintframelayout.widget.ConstraintFrameLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Keeps the binding on the root under a key, so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones value from the field initializer. That initializer has already run
        // by this point, because field initializers execute right after the super call returns.
        synchronized(this) {
                // Flag 2 ("any") makes the first executeBindings take the full path, even with no
                // model.
                mDirtyFlags = 0x4L;
        }
        // Bit 0x4 is already set, so this first pass takes the full path and registers the
        // LiveData observer if a model was bound before it runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag, including the initial one, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void bindModel(CrazyWheelViewModel Model) {
        // The field is written before the flag, so a rebind triggered by the flag reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            // Bit 1 makes the next pass read spinState from this model and re-register the
            // observer, even when the old model's state is unchanged.
            mDirtyFlags |= 0x2L;
        }
        // id of the model variable
        notifyPropertyChanged(2);
        // notifyPropertyChanged only informs property callbacks; the views change only through
        // this rebind request. Several calls before the pass runs share that one pass, and their
        // bits accumulate in mDirtyFlags.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the spinState LiveData registered in executeBindings. No other ids are
        // observed.
        switch (localFieldId) {
            case 0 :
                // The registered object must be a MutableLiveData, or this cast throws
                // ClassCastException.
                return onChangeModelSpinState((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSpinState(androidx.lifecycle.MutableLiveData modelSpinState, int fieldId) {
        // field id 0 stands for the whole observed object
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 makes the next pass re-read the LiveData's current value.
                    mDirtyFlags |= 0x1L;
            }
            // True tells ViewDataBinding to schedule a rebind for this change.
            return true;
        }
        // Other field ids leave the flags unchanged.
        return false;
    }

    /**
     * Runs when a scheduled rebind fires. With no bit 0 to 2 in the snapshot, nothing is read and
     * no view is written.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so a flag set while the views are updated
        // is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model. A bindModel arriving after the snapshot
        // sets bit 1 again and gets another pass.
        CrazyWheelViewModel viewModel = mModel;
        // Mask 0x7 covers flags 0 to 2: spinState, model and the initial "any".
        long modelDirtyFlags = dirtyFlags & 0x7L;
        // All four are assigned on both branches of the check below before any use.
        boolean modelSpinStateGetValueDeceleration;
        Drawable claimButtonDrawableStart;
        CrazyWheelViewModel.SpinState modelSpinStateGetValue;
        boolean modelSpinStateGetValueGetNextSpin;

        if (modelDirtyFlags != 0) {
            LiveData modelSpinState;
            // A null model gives a null LiveData and a null state, which matches no state. The
            // result is an enabled claim button, an invisible content layout and no start
            // drawable.
            if (viewModel != null) {
                // read model.spinState
                modelSpinState = viewModel.spinState;
            } else {
                modelSpinState = null;
            }
            // Registering on every pass moves the observation to the current model's LiveData.
            // Slot 0 is the one onFieldChange handles.
            updateLiveDataRegistration(0, modelSpinState);
            // getValue is null while the LiveData holds no value, which gives the same outputs as
            // a null model.
            if (modelSpinState != null) {
                // read model.spinState.getValue()
                modelSpinStateGetValue = (CrazyWheelViewModel.SpinState) modelSpinState.getValue();
            } else {
                modelSpinStateGetValue = null;
            }
            // Identity comparisons against enum constants, so a null state is false for both.
            modelSpinStateGetValueGetNextSpin = modelSpinStateGetValue == CrazyWheelViewModel.SpinState.GET_NEXT_SPIN;
            modelSpinStateGetValueDeceleration = modelSpinStateGetValue == CrazyWheelViewModel.SpinState.DECELERATION;
            if (modelDirtyFlags != 0) {
                // Bits 9 to 12 set here, and 3 and 4 below, exist only in this local copy and
                // never in mDirtyFlags. Of them, only 0x200 and 0x8 are read later, in the two
                // tests after this block.
                if (modelSpinStateGetValueGetNextSpin) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (modelSpinStateGetValueDeceleration) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Only GET_NEXT_SPIN gets a start drawable. Every other state clears it to null.
            claimButtonDrawableStart = modelSpinStateGetValueGetNextSpin ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.claimButton.getContext(), R.drawable.ic_ondemand_video_black_24dp) : null;
        } else {
            // These defaults never reach the views, because the writes below use the same mask.
            modelSpinStateGetValueGetNextSpin = false;
            claimButtonDrawableStart = null;
            modelSpinStateGetValue = null;
            modelSpinStateGetValueDeceleration = false;
        }
        // Flag 0x200 is set whenever the state is not GET_NEXT_SPIN, and GET_NEXT_SPIN sets this
        // to true below. So the layout shows for CLAIM_PRIZE or GET_NEXT_SPIN.
        boolean contentLayoutShown = (dirtyFlags & 0x200L) != 0 && modelSpinStateGetValue == CrazyWheelViewModel.SpinState.CLAIM_PRIZE;
        // Flag 0x8 is set whenever the state is not DECELERATION, and DECELERATION sets this to
        // true below. So the button is locked for DECELERATION or NEXT_DECELERATION.
        boolean claimButtonLocked = (dirtyFlags & 0x8L) != 0 && modelSpinStateGetValue == CrazyWheelViewModel.SpinState.NEXT_DECELERATION;
        long viewDirtyFlags = dirtyFlags & 0x7L;
        boolean claimButtonEnabled;
        int contentLayoutVisibility;
        // Traced outcomes. CLAIM_PRIZE sets 0x200 and 0x8, so shown is true and locked false:
        // enabled, visible, no icon. GET_NEXT_SPIN leaves 0x200 clear, so shown starts false and
        // is forced true here: enabled, visible, video icon. DECELERATION leaves 0x8 clear, so
        // locked is forced true here: disabled, invisible. NEXT_DECELERATION gives locked true
        // through 0x8: disabled, invisible. Any other state gives enabled and invisible.
        if (viewDirtyFlags != 0) {
            if (modelSpinStateGetValueDeceleration) {
                claimButtonLocked = true;
            }
            if (modelSpinStateGetValueGetNextSpin) {
                contentLayoutShown = true;
            }
            if (viewDirtyFlags != 0) {
                // Bits 7 and 8 only record the branch taken; nothing later in this pass reads
                // them, and they are not stored back.
                dirtyFlags |= claimButtonLocked ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= contentLayoutShown ? 0x40L : 0x20L;
            }
            claimButtonEnabled = !claimButtonLocked;
            // INVISIBLE rather than GONE keeps the layout's space, so hiding it does not shift
            // other views.
            contentLayoutVisibility = contentLayoutShown ? View.VISIBLE : View.INVISIBLE;
        } else {
            contentLayoutVisibility = 0;
            claimButtonEnabled = false;
        }
        // Views are written only when bit 0, 1 or 2 was in the snapshot, so a pass with none of
        // them leaves every view as it was.
        if ((dirtyFlags & 0x7L) != 0) {
            // AppCompatButton extends TextView, so the relative compound drawables set below apply
            // to the claim button.
            TextView textView = this.claimButton;
            if (claimButtonDrawableStart != null) {
                // setCompoundDrawablesRelative uses the drawable's current bounds. Without this
                // the icon would have zero size.
                claimButtonDrawableStart.setBounds(0, 0, claimButtonDrawableStart.getIntrinsicWidth(), claimButtonDrawableStart.getIntrinsicHeight());
            }
            // Top, end and bottom drawables are read back and passed through, so only the start
            // one changes.
            Drawable[] compoundDrawablesRelative = textView.getCompoundDrawablesRelative();
            // The current start drawable at index 0 is ignored and replaced by the computed one.
            textView.setCompoundDrawablesRelative(claimButtonDrawableStart, compoundDrawablesRelative[1], compoundDrawablesRelative[2], compoundDrawablesRelative[3]);
            this.claimButton.setEnabled(claimButtonEnabled);
            this.contentLayout.setVisibility(contentLayoutVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.spinState
        flag 1 (0x2L): model
        flag 2 (0x4L): any
        flag 3 (0x8L): spin state is not DECELERATION
        flag 4 (0x10L): spin state is DECELERATION
        flag 5 (0x20L): content layout invisible
        flag 6 (0x40L): content layout visible
        flag 7 (0x80L): claim button enabled
        flag 8 (0x100L): claim button disabled
        flag 9 (0x200L): spin state is not GET_NEXT_SPIN
        flag 10 (0x400L): spin state is GET_NEXT_SPIN
        flag 11 (0x800L): no start drawable on the claim button
        flag 12 (0x1000L): video start drawable on the claim button
    flag mapping end*/
}
