/*
 * Shows the saved pictures in a gallery list with a toolbar beside it, sends picture taps to the
 * event bus, and reloads the list from GalleryViewModel. onCreateView inflates the data-bound
 * layout and places the toolbar in the right frame and the gallery in the left frame.
 * onViewCreated starts observing the view model's pictures and asks for a first fetch. onStart and
 * onStop register and unregister the event bus and both view listeners as matching pairs, so taps
 * and OnReturnToLeftSide events are handled only while the fragment is started.
 */
package app.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.databinding.FragmentGalleryBinding
import app.ui.gallery.GalleryItem
import app.ui.gallery.GalleryView
import app.ui.gallery.adapter.GalleryViewImpl
import app.ui.toolbar.ToolbarView
import app.ui.toolbar.ToolbarViewImpl
import com.example.app.eventbus.OnReturnToLeftSide
import com.example.app.eventbus.RequestLoadPicture
import com.example.app.eventbus.RequestShowShareDialog
import com.soldalio.colorbynumber.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.getViewModel

class GalleryFragment : Fragment(),
    ToolbarView.NavigationListener,
    GalleryView.Listener {

    /**
     * Resolved through Koin on first access, so the view model is not created until onViewCreated
     * or an event first uses it.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel<GalleryViewModel>()
    }

    lateinit var binding: FragmentGalleryBinding

    lateinit var toolbarView: ToolbarView
    lateinit var galleryView: GalleryView

    override fun onNavigate() {
        // A null name with flags 0 pops only the top back stack entry.
        requireFragmentManager().popBackStack(null, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstance: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentGalleryBinding>(inflater, R.layout.fragment_gallery, container, false)
        this.binding = binding

        // The views are inflated against the container but attached to the binding's frames:
        // toolbar on the right, gallery on the left.
        toolbarView = ToolbarViewImpl(inflater, container).apply {
            setTitle("My Work")
            binding.rightFrame.addView(rootView)
        }

        galleryView = GalleryViewImpl(inflater, container).apply {
            binding.leftFrame.addView(rootView)
        }

        return binding.root
    }

    override fun onPictureClick(item: GalleryItem.PictureItem) {
        // Exact float comparison: progress comes from currentStep / totalStep, so 10 of 10 steps
        // gives 1.0 and opens the share dialog for savePath, while 7 of 10 gives 0.7 and loads the
        // picture from assetPath.
        if (item.progress == 1f) {
            EventBus.getDefault().post(RequestShowShareDialog(item.savePath))
        } else {
            EventBus.getDefault().post(RequestLoadPicture(item.assetPath))
        }
    }

    override fun onStart() {
        super.onStart()

        EventBus.getDefault().register(this)

        toolbarView.addListener(listener = this)
        galleryView.addListener(listener = this)
    }

    /**
     * With the default thread mode this runs on the poster's thread, and the refetch then launches
     * in the view model's scope.
     */
    @Subscribe
    fun onEvent(event: OnReturnToLeftSide) {
        // Force refresh this list
        viewModel.fetchPicturesInProgressOrCompleted()
    }

    override fun onStop() {
        super.onStop()

        EventBus.getDefault().unregister(this)

        toolbarView.removeListener(listener = this)
        galleryView.removeListener(listener = this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // does not pile up when the view is recreated.
        viewModel.pictures.observe(viewLifecycleOwner, GalleryVisibilityObserver(this))
        viewModel.fetchPicturesInProgressOrCompleted()
    }

}
