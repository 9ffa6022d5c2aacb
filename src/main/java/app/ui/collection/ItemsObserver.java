/*
 * Copies each non-null list delivered to the observer into the owning CollectionFragment's
 * collection view through setItems.
 */
package app.ui.collection;

import app.collection.model.CollectionView;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ItemsObserver implements Observer {
    public final CollectionFragment owner;

    public ItemsObserver(CollectionFragment collectionFragment) {
        this.owner = collectionFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        CollectionFragment collectionFragment = this.owner;
        List list = (List) value;
        Intrinsics.checkNotNullParameter(collectionFragment, "this$0");
        // Null values are skipped; otherwise collectionView must already be set, since
        // checkNotNull throws when it is null.
        if (list != null) {
            CollectionView collectionView = collectionFragment.collectionView;
            Intrinsics.checkNotNull(collectionView);
            collectionView.setItems(list);
        }
    }
}
