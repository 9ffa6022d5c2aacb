/*
 * Shows the player's statistics as a themed dialog with a toolbar whose navigation action
 * dismisses it. onCreateView inflates the layout and puts the toolbar into toolbarContainer.
 * onActivityCreated then binds each StatisticsViewModel LiveData to its own formatter observer.
 * onStart and onStop bound toolbar listener registration. Each formatter receives the fragment
 * itself.
 */
package app.ui.statistics

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.StatisticsBinding
import app.ui.dialog.CallbackDialogFragment
import app.ui.toolbar.ToolbarView
import app.ui.toolbar.ToolbarView.NavigationListener
import app.ui.toolbar.ToolbarViewImpl
import com.soldalio.colorbynumber.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Dialog screen showing the player's statistics.
 */
class StatisticsFragment : CallbackDialogFragment(), NavigationListener {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var bindings: StatisticsBinding
    private lateinit var toolbarView: ToolbarView

    /**
     * Koin resolves this lazily on first access, which happens in onActivityCreated.
     */
    val viewModel: StatisticsViewModel by viewModel()

    /**
     * Reached only while the listener is registered, between onStart and onStop.
     */
    override fun onNavigate() {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            this.window?.let { window ->
                val params = window.attributes
                // animation used when the dialog opens and closes
                params?.windowAnimations = R.style.DialogAnimation
            }
        }
    }

    /**
     * Runs after onCreateView, so viewLifecycleOwner is available here. Observers tied to it are
     * removed when the view is destroyed, so a recreated view does not collect duplicates.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.pictureCount.observe(viewLifecycleOwner, ColoredCellsFormatter(this))
        viewModel.pictureDetailCount.observe(viewLifecycleOwner, CompletedColoringFormatter(this))
        viewModel.giftOpenCount.observe(viewLifecycleOwner, OpenedGiftsFormatter(this))

        viewModel.navigationUsedCount.observe(viewLifecycleOwner, UsedNavigationFormatter(this))
        viewModel.bucketsUsedCount.observe(viewLifecycleOwner, UsedBucketsFormatter(this))
        viewModel.bombsUsedCount.observe(viewLifecycleOwner, UsedBombsFormatter(this))
        viewModel.ticketUsedCount.observe(viewLifecycleOwner, UsedTicketsFormatter(this))
        viewModel.keyUsedCount.observe(viewLifecycleOwner, UsedKeysFormatter(this))

        viewModel.playingTime.observe(viewLifecycleOwner, DurationFormatter(this))
        viewModel.dailyLaunchCount.observe(viewLifecycleOwner, DaysPlayedFormatter(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style must be set before onCreateDialog creates the dialog.
        setStyle(STYLE_NORMAL, R.style.GdxTheme)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding initialisation
        bindings = DataBindingUtil.inflate(inflater, R.layout.fragment_statistics, container, false)
        // Unlike the settings screen, the toolbar is inflated against toolbarContainer, the same
        // view it is added to on the next line.
        toolbarView = ToolbarViewImpl(inflater, bindings.toolbarContainer).apply {
            setTitle("Details")
        }
        bindings.toolbarContainer.addView(toolbarView.rootView)

        return bindings.root
    }

    override fun onStart() {
        super.onStart()
        // Paired with removeListener in onStop, so the listener is registered only while the fragment
        // is started.
        toolbarView.addListener(this)
    }

    override fun onStop() {
        super.onStop()
        // Removing the listener on stop stops navigation events from reaching a stopped fragment.
        toolbarView.removeListener(this)
    }
}
