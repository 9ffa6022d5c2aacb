/*
 * Hosts a libGDX colouring board and wires it to the Android UI around it. Construction builds a
 * ColoringGame that reads EditorAction values from eventChannel and answers through engineEvents,
 * while boardListener turns board callbacks into GameViewModel work. onCreateView inflates the two
 * toolbars, the colour selector and the falling-items overlay, and onViewCreated pushes ViewModel
 * state into those views and the engine. Clicks either change ViewModel flags or send actions into
 * the channel. For a snapshot, the fragment sends RequestSnapshot and the engine replies with
 * OnSnapshotReady, which saveSnapshot writes to disk before the share and rating steps.
 */
package app.ui.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.consent.state.ConsentViewModel
import app.consent2.AdUnitConfig
import app.consent2.RewardedAds
import app.data.rewards.RewardSlots
import app.databinding.GameLayoutBinding
import app.domain.core.AppResources
import app.editor.action.EditorAction
import app.editor.action.capture.OnSnapshotForShareGenerated
import app.editor.action.capture.OnSnapshotReady
import app.editor.action.level.OpenHardnessSelector
import app.editor.action.level.SetHardness
import app.editor.action.level.RequestSnapshot
import app.game.host.events.BoardListenerSet
import app.game.host.events.ControlListenerSet
import app.game.host.listeners.ListenerSource
import app.game.model.ColoredCell
import app.game.model.Tool
import app.game.screen.ColoringGame
import app.game.toolbar.BottomToolbarView
import app.game.toolbar.BottomToolbarViewImpl
import app.picture.repo.PictureDetailsRepository
import app.storage.CounterStore
import app.ui.animation.FallingItemsOverlay
import app.ui.colorselector.ColorItem
import app.ui.dialogs.hardnessselection.HardnessSelectionDialogFragment
import app.ui.colorselector.ColorSelectorView
import app.ui.colorselector.adapter.ColorSelectorViewImpl
import app.ui.topbar.TopToolbarView
import app.ui.topbar.TopToolbarViewImpl
import com.badlogic.gdx.backends.android.AndroidFragmentApplication
import com.badlogic.gdx.graphics.Color
import com.example.app.eventbus.OnBombUsed
import com.example.app.eventbus.OnBucketUsed
import com.example.app.eventbus.OnNavigationUsed
import com.example.app.eventbus.RequestLoadPicture
import com.example.app.eventbus.RequestShowRatingDialog
import com.example.app.eventbus.RequestShowShareDialog
import com.example.app.eventbus.RequestShowShop
import com.example.app.eventbus.RequestShowShopPopupDialog
import com.soldalio.colorbynumber.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class GameFragment : Fragment(), AndroidFragmentApplication.Callbacks,
    BottomToolbarView.BottomToolbarListener, TopToolbarView.TopToolbarListener, ColorSelectorView.ItemClickListener {

    /**
     * Valid only from onCreateView on, because it is assigned when the layout is inflated there.
     */
    private lateinit var binding: GameLayoutBinding
    /**
     * Actions for the engine; the buffer keeps those sent before the engine collects them.
     */
    val eventChannel = Channel<EditorAction>(Channel.UNLIMITED)

    /**
     * These four views are created in onCreateView, so any use before it throws; onStart and
     * onStop attach and detach this fragment as their listener.
     */
    lateinit var bottomToolbarView: BottomToolbarView
    lateinit var topToolbar: TopToolbarView
    lateinit var colorSelector: ColorSelectorView
    lateinit var overlayWithFallingItems: FallingItemsOverlay
    /**
     * Unlike the views above, this is assigned while the fragment is constructed, in the also
     * block on game, so it is ready before any view exists.
     */
    lateinit var controlListeners: ListenerSource<ControlListenerSet.ControlListener>

    val counterStore by inject<CounterStore>()
    val pictureDetailsRepository by inject<PictureDetailsRepository>()
    private val appResources by inject<AppResources>()
    private val rewardSlots by inject<RewardSlots>()
    private val adUnitConfig by inject<AdUnitConfig>()
    private val rewardedAds by inject<RewardedAds>()

    /**
     * sharedViewModel scopes this model to the activity, while viewModel below belongs to this
     * fragment alone.
     */
    private val consentViewModel by sharedViewModel<ConsentViewModel>()
    private val viewModel: GameViewModel by viewModel()
    /**
     * A public read-only handle to the fragment-scoped model; the observers built in onViewCreated
     * are given this fragment.
     */
    val gameViewModel get() = viewModel

    /**
     * What the engine sends back, handled on the main thread: snapshots to save, the share image,
     * and the request for the hardness (brush) dialog.
     */
    private val engineEvents = FlowCollector<EditorAction> { action ->
        lifecycleScope.launch {
            // Any action not matched here is ignored. Each action runs in its own lifecycleScope
            // coroutine, so the collector returns at once instead of waiting for a save to finish.
            when (action) {
                is OnSnapshotReady -> saveSnapshot(action)
                is OnSnapshotForShareGenerated -> EventBus.getDefault().post(RequestShowShareDialog(action.path))
                // The dialog opens only when the game hands this action to engineEvents;
                // onThicknessClicked is what puts it into eventChannel.
                OpenHardnessSelector -> HardnessSelectionDialogFragment()
                    .show(childFragmentManager, HardnessSelectionDialogFragment::class.java.name)
            }
        }
    }

    /**
     * Hears the board (engine): painted cells go to the progress, a tool's fill uses up one item.
     */
    private val boardListener = object : BoardListenerSet.BoardListener {
        // Nothing to do when the board starts.
        override fun onStart() = Unit

        override fun onBombFilled() {
            // The bomb has filled the rings around the tapped cell.
            viewModel.bombActivated.value = false
            // viewModelScope lets the item bookkeeping finish even if the view is destroyed
            // meanwhile; the flag is cleared first, so BombActivatedObserver sees the tool
            // released.
            viewModel.viewModelScope.launch { viewModel.bombFillUsedCoroutine() }
            EventBus.getDefault().post(OnBombUsed())
        }

        override fun onFloodFilled() {
            // The bucket has filled the connected region.
            viewModel.bucketActivated.value = false
            // Same order as the bomb: release the bucket flag, record the use in viewModelScope,
            // then announce it on EventBus.
            viewModel.viewModelScope.launch { viewModel.bucketFillUsedCoroutine() }
            EventBus.getDefault().post(OnBucketUsed())
        }

        override fun onScaleChanged(scale: Float) {
            // The board's zoom scale is passed on as it is, with no clamping here; topToolbar is
            // lateinit, so this relies on the view already existing.
            topToolbar.setTransitionProgress(scale)
        }

        override fun onCellsChanged(cells: List<ColoredCell>) {
            // While the wand is active, the next batch of changed cells is counted as the wand's
            // use. Example: the wand is on and the board reports 12 cells, giving one
            // magicWandUsedJob and one onCellColoredJob with all 12.
            if (viewModel.magicWandActivated.value == true) {
                viewModel.magicWandActivated.value = false
                viewModel.viewModelScope.launch { viewModel.magicWandUsedJob() }
            }
            viewModel.viewModelScope.launch { viewModel.onCellColoredJob(cells) }
        }

        override fun onCellChanged(cell: ColoredCell) {
            // A single cell is wrapped in a list, so the same job handles single taps and batches.
            viewModel.viewModelScope.launch { viewModel.onCellColoredJob(listOf(cell)) }
        }
    }

    /**
     * The libGDX application the child GameBoardFragment shows in the game container.
     */
    val game = ColoringGame(eventChannel.receiveAsFlow(), engineEvents).also {
        // engineEvents and boardListener are declared above game, and class properties are
        // initialised in order, so both already exist here; they must stay above it.
        it.boardListeners.add(boardListener)
        controlListeners = it.controlListeners
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game, container, false)
        topToolbar = TopToolbarViewImpl(inflater, binding.topToolbarContainer, appResources)
        binding.topToolbarContainer.addView(topToolbar.rootView!!)
        bottomToolbarView = BottomToolbarViewImpl(inflater, binding.bottomToolbarContainer, appResources)
        binding.bottomToolbarContainer.addView(bottomToolbarView.rootView!!)
        colorSelector = ColorSelectorViewImpl(inflater, binding.bottomToolbarContainer, appResources)
        bottomToolbarView.addCustomView(colorSelector.rootView!!)
        overlayWithFallingItems = FallingItemsOverlay(inflater, binding.fallingItemContainer, appResources)
        binding.fallingItemContainer.addView(overlayWithFallingItems.rootView!!)
        // After recreation, the FragmentManager restores the existing GameBoardFragment; adding
        // another one would put a second board in game_container.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(R.id.game_container, GameBoardFragment()).commit()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to viewLifecycleOwner, so these observers stop when the view is destroyed, even
        // though the fragment itself lives on.
        viewModel.colorItems.observe(viewLifecycleOwner, ColorListObserver(this))
        viewModel.selectedColor.observe(viewLifecycleOwner, SelectedColorObserver(this))
        viewModel.pictureToLoad.observe(viewLifecycleOwner, PictureToLoadObserver(this))
        viewModel.bucketActivated.observe(viewLifecycleOwner, BucketActivatedObserver(this))
        viewModel.bombActivated.observe(viewLifecycleOwner, BombActivatedObserver(this))
        viewModel.magicWandActivated.observe(viewLifecycleOwner, MagicWandActivatedObserver(this))
        viewModel.navigationHighlighted.observe(viewLifecycleOwner, NavigationHighlightObserver(this))

        // Each brush type updates the title and goes to the engine as SetHardness.
        // flowWithLifecycle collects only while the view is at least STARTED and restarts
        // collection when it returns there.
        viewModel.brushType
            .onEach {
                bottomToolbarView.setThicknessTitle(it.name)

                // trySend does not suspend; with the unlimited buffer it is only refused if the
                // channel is closed.
                eventChannel.trySend(SetHardness(it))
            }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The counts below go straight into the toolbars and have no effect on the engine.
        viewModel.bucketCount
            .onEach { bottomToolbarView.setBucketCount(it) }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.bombCount
            .onEach { bottomToolbarView.setBombCount(it) }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.magicWandCount
            .onEach { bottomToolbarView.setMagicWandCount(it) }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.goldCount
            .onEach { topToolbar.setCounterText(it) }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.ratingDialogSignals
            .onEach {
                EventBus.getDefault().post(RequestShowRatingDialog())
            }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The path from here: RequestSnapshot goes to the engine, OnSnapshotReady comes back
        // through engineEvents, and saveSnapshot then writes the picture and runs the finish
        // steps.
        viewModel.coloringFinishedSignals
            .onEach {
                // The picture is finished: take its snapshot, which is saved and then offered for sharing.
                viewModel.levelCompleteState.value = true
                eventChannel.send(RequestSnapshot(false))
            }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means RequestLoadPicture is delivered only
        // while the fragment is started.
        EventBus.getDefault().register(this)
        topToolbar.addListener(this)
        bottomToolbarView.addListener(this)
        colorSelector.addListener(this)
    }

    /**
     * Mirrors onStart, so each start and stop cycle adds and removes this fragment once;
     * greenrobot EventBus throws if the same subscriber registers twice.
     */
    override fun onStop() {
        EventBus.getDefault().unregister(this)
        topToolbar.removeListener(this)
        bottomToolbarView.removeListener(this)
        colorSelector.removeListener(this)
        super.onStop()
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the LiveData write below may use
     * value directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RequestLoadPicture) {
        // Clearing the completion flag first keeps a newly loaded picture from inheriting the
        // finished state of the previous one.
        viewModel.levelCompleteState.value = false
        viewModel.viewModelScope.launch { PrepareDataForGameTask(viewModel, event.assetName)() }
    }

    private fun saveSnapshot(snapshot: OnSnapshotReady) {
        // The file sits in the app's private files directory and is named after the current
        // picture's asset name, taken when the snapshot arrives.
        val path = File(requireContext().filesDir, viewModel.gameState.assetName).path
        lifecycleScope.launch {
            dumpToBitmapCoroutine(viewModel, snapshot.snapshot, path) {
                // The home pages refresh to show the saved picture.
                ReturnToLeftSideAction()
                // Only a finished picture triggers the share dialog, the finishing coroutine and
                // the rating check; a snapshot taken at other times is only saved.
                if (viewModel.levelComplete.value == true) {
                    EventBus.getDefault().post(RequestShowShareDialog(path))
                    lifecycleScope.launch {
                        onColoringFinishedCoroutine()
                        TryShowRatingDialogTask(viewModel)()
                    }
                }
            }
        }
    }

    /**
     * Required by AndroidFragmentApplication.Callbacks; the engine's exit request has no effect
     * here.
     */
    override fun exit() {
    }

    // Toolbar and colour selector clicks.

    override fun onThicknessClicked() {
        // Sent to the engine rather than opened directly; the dialog appears once engineEvents
        // receives this action.
        eventChannel.trySend(OpenHardnessSelector)
    }

    override fun onActionClicked() {
        // The hint: the engine focuses the nearest cell of the chosen colour.
        val color = viewModel.selectedColor.value ?: return
        viewModel.navigationHighlighted.value = false
        controlListeners.listeners.forEach { it.onHintRequested(color) }
        EventBus.getDefault().post(OnNavigationUsed())
    }

    override fun onToolSelected(tool: Tool) {
        // count is the current tool count and state is that tool's activation flag.
        val (count, state) = when (tool) {
            Tool.BUCKET -> viewModel.bucketCount.value to viewModel.bucketActivated
            Tool.BOMB -> viewModel.bombCount.value to viewModel.bombActivated
            Tool.MAGIC_WAND -> viewModel.magicWandCount.value to viewModel.magicWandActivated
        }
        // With no items left, the shop popup is shown and no flag changes.
        if (count <= 0) {
            EventBus.getDefault().post(RequestShowShopPopupDialog())
            return
        }
        // One tool at a time: choosing one switches the others off.
        val activate = state.value != true
        // Example: bucket count 2, bucket off, bomb on. Then activate is true, the bomb is
        // switched off and the bucket switched on; a second tap on the bucket turns it off again.
        // The comparison is by identity, so the chosen flag is never cleared here.
        listOf(viewModel.bucketActivated, viewModel.bombActivated, viewModel.magicWandActivated)
            .forEach { if (it !== state && it.value == true) it.value = false }
        state.value = activate
    }

    override fun onCenterClicked() {
        // send runs in a coroutine because it is a suspend call; the resulting OnSnapshotReady is
        // handled by saveSnapshot like any other snapshot.
        lifecycleScope.launch { eventChannel.send(RequestSnapshot(true)) }
    }

    override fun onBackClicked() {
        // The activity's back handling takes the game side back to home.
        @Suppress("DEPRECATION")
        requireActivity().onBackPressed()
    }

    override fun onOptionsClicked() {
        // The options button opens the shop through EventBus rather than from this fragment.
        EventBus.getDefault().post(RequestShowShop())
    }

    override fun onItemClick(position: Int, item: ColorItem) {
        // item.color is read as a packed ARGB8888 int and unpacked into a new libGDX Color, which
        // reaches SelectedColorObserver and is the colour onActionClicked uses.
        viewModel.selectedColor.value = Color().also { Color.argb8888ToColor(it, item.color) }
    }
}

/**
 * The engine's action channel takes emit as well as send.
 */
suspend fun <E> SendChannel<E>.emit(element: E) = send(element)
