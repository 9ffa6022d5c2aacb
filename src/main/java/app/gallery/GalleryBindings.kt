package app.gallery

import android.widget.FrameLayout
import app.databinding.ImageFrameBaseBinding
import app.picture.repo.PictureDetailsRepository

// fragment_gallery's frames by their role: the toolbar goes into rightFrame (toolbar_container),
// the list into leftFrame (images_container).
internal val ImageFrameBaseBinding.topToolbar: FrameLayout
    get() = rightFrame

internal val ImageFrameBaseBinding.homeContainer: FrameLayout
    get() = leftFrame

/** The saved pictures, in progress or finished. */
internal suspend fun PictureDetailsRepository.getPicturesInProgressOrCompleted() = getAllInProgressOrCompleted()
