/*
 * Hands each emitted list to the home fragment's pager catalog view.
 */
package app.ui.home;

import androidx.lifecycle.Observer;

import app.catalog.items.CatalogView;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ItemsObserver implements Observer {
    public final HomeFragment owner;

    public ItemsObserver(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        HomeFragment owner = this.owner;
        List list = (List) value;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        CatalogView catalogView = owner.pagerSection;
        // Both the pager section and the emitted list must be non-null; either being null throws
        // here, before setItems is reached.
        Intrinsics.checkNotNull(catalogView);
        Intrinsics.checkNotNullExpressionValue(list, "it");
        catalogView.setItems(list);
    }
}
