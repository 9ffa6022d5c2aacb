/*
 * Reacts to each new gallery item list by switching between the empty-state layout and the
 * fragment's gallery view. A null list changes nothing. An empty list shows contentLayout. A
 * non-empty list hides contentLayout and passes the items to galleryView.submitItems. The
 * fragment's binding and galleryView must both be set before a non-null value arrives.
 */
package app.gallery;

import android.view.View;

import app.databinding.FragmentGalleryBinding;

import app.ui.gallery.GalleryView;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryVisibilityObserver implements Observer {

    public final GalleryFragment owner;

    public GalleryVisibilityObserver(final GalleryFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        GalleryFragment fragment = owner;
        List list = (List) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (list != null) {
            if (!list.isEmpty()) {
                FragmentGalleryBinding binding = fragment.binding;
                if (binding == null) {
                    // A missing binding raises an uninitialized-property exception, and the throw
                    // null after it only marks that this branch ends here.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.contentLayout.setVisibility(View.GONE);
                GalleryView galleryView = fragment.galleryView;
                if (galleryView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("galleryView");
                    throw null;
                }
                galleryView.submitItems(list);
            } else {
                FragmentGalleryBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The empty case never touches galleryView, so whatever items it held before stay
                // as they were.
                binding.contentLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
