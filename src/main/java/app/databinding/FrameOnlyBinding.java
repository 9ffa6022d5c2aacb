package app.databinding;

import android.view.View;

import com.soldalio.colorbynumber.R;

public class FrameOnlyBinding extends EmptyBaseBinding {

    public final android.widget.FrameLayout mboundView0;

    public FrameOnlyBinding(g.l.d bindingComponent, View root) {
        // There is no id map and only one slot. Slot 0 is the root FrameLayout kept in
        // mboundView0.
        this(bindingComponent, root, i(bindingComponent, root, 1, null));
    }
    private FrameOnlyBinding(g.l.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This is set under the lock that e() and c() also take, so a reader never sees a
        // half-written 64-bit long.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        m();
    }

    @Override
    public boolean e() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean j(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void c() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
