/*
 * Dialog that lets the user pick a brush hardness. onCreateView builds a toolbar and a list,
 * seeding the list's selection from the view model's current hardness. onViewCreated then streams
 * item updates into that list. Listeners are attached in onStart and removed in onStop, so clicks
 * reach the fragment only between those calls. Selecting an item saves its value through the view
 * model, and clicking an unavailable item posts a shop request. Toolbar navigation closes the
 * dialog.
 */
package app.ui.dialogs.hardnessselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.databinding.DataBindingUtil
import app.databinding.DialogFragmentHardnessSelectionBinding
import app.domain.core.AppResources
import app.game.model.BrushType
import app.ui.hardness.list.HardnessItem
import app.ui.hardness.list.HardnessListContract
import app.ui.hardness.list.HardnessListViewImpl
import app.ui.toolbar.ToolbarView
import app.ui.toolbar.ToolbarViewImpl
import com.example.app.eventbus.RequestShowShopDialog
import com.soldalio.colorbynumber.R
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class HardnessSelectionDialogFragment :
    DialogFragment(),
    ToolbarView.NavigationListener,
    HardnessListContract.ItemListener {

    private lateinit var binding: DialogFragmentHardnessSelectionBinding

    private lateinit var toolbarView: ToolbarView
    private lateinit var hardnessList: HardnessListContract

    private val appResources by inject<AppResources>()

    private val hardnessViewModel by viewModel<HardnessSelectionViewModel>()

    override fun onNavigate() {
        dismiss()
    }

    /**
     * The window can be null, in which case no animation style is applied.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState).apply {
        window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle must run before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.GdxTheme)
        super.onCreate(savedInstanceState)
    }

    override fun onItemSelected(item: HardnessItem) {
        // The save runs in the view model's scope, not the view's lifecycle scope, so it is tied
        // to the view model's lifetime rather than the view's.
        hardnessViewModel.viewModelScope.launch { hardnessViewModel.persistSelection(item.value) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_hardness_selection, container, false)

        toolbarView = ToolbarViewImpl(inflater, binding.firstFrame)
        toolbarView.setTitle("Hardness")
        binding.firstFrame.addView(toolbarView.rootView)

        hardnessList = HardnessListViewImpl(
            inflater = inflater,
            group = binding.secondFrame,
            values = appResources,
            selectedIndex = BrushType.values().indexOf(hardnessViewModel.hardness.value),
        )
        binding.secondFrame.addView(hardnessList.rootView)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // These are paired with the removals in onStop, so each start registers this fragment
        // once.
        toolbarView.addListener(this)
        hardnessList.addListener(this)
    }

    override fun onStop() {
        super.onStop()
        toolbarView.removeListener(this)
        hardnessList.removeListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts on every start and is cancelled on stop. It runs after
            // onCreateView, so hardnessList is already set.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                hardnessViewModel.items.collect { hardnessList.setItems(it) }
            }
        }
    }

    override fun onItemClicked(item: HardnessItem) {
        // Available items get no handling here; their selection arrives through onItemSelected.
        if (!item.available) {
            EventBus.getDefault().post(RequestShowShopDialog())
        }
    }
}
