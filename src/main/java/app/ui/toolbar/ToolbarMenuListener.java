/*
 * Turns toolbar menu clicks into a call of a Kotlin function with the item id; its Boolean reports
 * whether the click was handled, and a null result throws on unboxing.
 */
package app.ui.toolbar;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.functions.Function1;

public final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {
    public final Function1<Integer, Boolean> listener;

    public ToolbarMenuListener(Function1<Integer, Boolean> listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return listener.invoke(item.getItemId()).booleanValue();
    }
}
