package app.ui.toolbar;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import k.o.a.l_2;

public final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {
    public final l_2<Integer, Boolean> listener;

    public ToolbarMenuListener(l_2<Integer, Boolean> listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Only the item id reaches the listener. Its Boolean result is unboxed, so a null return
        // would throw.
        return listener.b(item.getItemId()).booleanValue();
    }
}
