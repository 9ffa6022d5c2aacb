/*
 * Binds the splash layout's progress text to the view model's appVersion LiveData. Three dirty
 * bits drive rebinding: 0x1 when the LiveData changes, 0x2 when setViewModel replaces the model,
 * and 0x4 for the initial bind set in the constructor. executeBindings copies and clears the bits
 * under the lock, moves the observer to the current LiveData, reads its value, and writes it to
 * the view only when the text differs.
 */
package app.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.soldalio.colorbynumber.R;

import app.splash.SplashViewModel;

public class SplashScreenBindingImpl extends SplashScreenBinding  {

    /**
     * Slots 2 to 5 come from view ids; slot 1 has no id entry and is found through its binding
     * tag, and slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    public final com.soldalio.constraintframelayout.widget.ConstraintFrameLayout mboundView0;
    // initialize
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.app_name, 4);
        sViewsWithIds.put(R.id.c, 5);
    }
    public long mDirtyFlags = -1L;

    public SplashScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: four id-mapped views, one tagged bound view and the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SplashScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, index 0, which executeBindings uses for the
        // appVersion LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.soldalio.constraintframelayout.widget.ConstraintFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that located slot 1 during mapping.
        this.progressText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so the first pass reads appVersion and sets the
                // text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered by updateLiveDataRegistration in
                // executeBindings.
                return onChangeViewModelAppVersion((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppVersion(androidx.lifecycle.MutableLiveData ViewModelAppVersion, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the whole value as changed; setting 0x1 and returning true lets the
            // library schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    //rebind dirty variables
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAppVersionGet = null;
        SplashViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                LiveData viewModelAppVersion = null;
                if (viewModel != null) {
                    // read viewModel.appVersion
                    viewModelAppVersion = viewModel.appVersion;
                }
                // Moves the slot-0 observer to the current LiveData; with no model, null is passed
                // and the old registration is dropped.
                updateLiveDataRegistration(0, viewModelAppVersion);
                if (viewModelAppVersion != null) {
                    // read viewModel.appVersion.getValue()
                    viewModelAppVersionGet = (String) viewModelAppVersion.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // only touch the view when the text really differs
            CharSequence newText = viewModelAppVersionGet;
            CharSequence oldText = this.progressText.getText();
            // Skips identical references, and also a null value when the view already shows empty
            // text.
            if (newText != oldText && (newText != null || oldText.length() != 0)) {
                // Styled text is compared with equals; plain text is compared character by
                // character below.
                if (newText instanceof Spanned) {
                    if (newText.equals(oldText)) {
                        // This return ends executeBindings itself, which works here because the
                        // text update is the last step.
                        return;
                    }
                } else {
                    boolean changed;
                    // A null on only one side counts as a change: null new text over "abc" sets
                    // the text to null.
                    if ((newText == null) != (oldText == null)) {
                        changed = true;
                    } else if (newText == null) {
                        changed = false;
                    } else if (newText.length() != oldText.length()) {
                        changed = true;
                    } else {
                        changed = false;
                        // Example: old "1.2" and new "1.3" both have length 3, index 2 differs, so
                        // changed is true and the text is set.
                        for (int index = 0; index < newText.length(); index++) {
                            if (newText.charAt(index) != oldText.charAt(index)) {
                                changed = true;
                                break;
                            }
                        }
                    }
                    if (!changed) {
                        return;
                    }
                }
                this.progressText.setText(newText);
            }
        }
    }

    @Override
    public void setViewModel(SplashViewModel ViewModel) {
        // Replacing the model triggers a rebind that re-registers the observer for the new model's
        // LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is within the 0x7 mask, so the rebind re-reads appVersion from the new model.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers of this binding with id 2 before the rebind is scheduled.
        notifyPropertyChanged(2);
        requestRebind();

    }


}
