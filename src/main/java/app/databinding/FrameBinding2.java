package app.databinding;

import android.view.View;

import com.soldalio.colorbynumber.R;

public class FrameBinding2 extends FrameBaseBinding {

    public FrameBinding2(g.l.d bindingComponent, View root) {
        // There is no id map. The single slot 0 is the root, cast to FrameLayout and exposed as
        // contentFrame.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) i(bindingComponent, root, 1, null)[0]
            );
        this.contentFrame.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
        // Nothing is observed, so no field change ever marks this binding dirty.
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
