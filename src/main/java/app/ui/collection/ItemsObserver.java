package app.ui.collection;

import app.collection.model.CollectionView;

import g.t.h0;

import java.util.List;

import k.o.b.j_2;

public final class ItemsObserver implements h0 {
    public final CollectionFragment owner;

    public ItemsObserver(CollectionFragment collectionFragment) {
        this.owner = collectionFragment;
    }

    @Override // g.t.h0
    public final void d(Object obj) {
        CollectionFragment collectionFragment = this.owner;
        List list = (List) obj;
        CollectionFragment.Companion companion = CollectionFragment.Companion;
        j_2.e(collectionFragment, "this$0");
        // A null list is ignored, so the adapter keeps its current items. The adapter is read from
        // the owner on every emission, not held here.
        if (list != null) {
            CollectionView collectionView = collectionFragment.adapter;
            j_2.c(collectionView);
            collectionView.setItems(list);
        }
    }
}
