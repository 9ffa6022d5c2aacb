package app.ui.toolbar;

import android.view.View;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarNotifyClick implements View.OnClickListener {
    public final ToolbarViewImpl owner;

    public ToolbarNotifyClick(ToolbarViewImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Each navigation listener in listeners is notified in iteration order. With no
        // listeners the click has no effect.
        Iterator iterator = owner.listeners.iterator();
        while (iterator.hasNext()) {
            ((ToolbarView.NavigationListener) iterator.next()).onNavigate();
        }
    }
}
