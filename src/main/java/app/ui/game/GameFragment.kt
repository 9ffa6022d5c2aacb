package app.ui.game

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.consent.state.ConsentViewModel
import app.consent2.AdUnitConfig
import app.consent2.RewardedAds
import app.data.rewards.RewardSlots
import app.domain.core.LevelProgress
import app.editor.action.EditorAction
import app.editor.action.level.SetHardness
import app.picture.repo.PictureDetailsRepository
import app.sound.SoundManager
import app.storage.CounterStore
import com.example.app.eventbus.RequestShowRatingDialog
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class GameFragment : Fragment(R.layout.game_fragment) {

    private val binding by viewBinding<GameFragmentBinding>()
    /**
     * The channel has no buffer. trySend delivers only when a collector is already waiting on it;
     * otherwise the action is dropped.
     */
    private val eventChannel = Channel<EditorAction>()
    /**
     * Each collector runs its own fold starting from this empty context. The channel hands each
     * action to only one of the collectors.
     */
    private val eventQueue = eventChannel.receiveAsFlow().runningFold(
        GameContext(null, ZoomState.INITIAL, false)
    ) { current, action -> handleEvent(current, action) }
    private val compositionManager = CompositionManager.create(requireContext(), eventQueue)

    private val bottomToolbarView get() = binding.gameBottomToolbar
    private val topToolbar get() = binding.gameTopToolbar

    private val soundManager by inject<SoundManager>()
    private val preferences by inject<CounterStore>()
    private val colorInfoRepository by inject<PictureDetailsRepository>()
    private val appSettings by inject<LevelProgress>()
    private val rewardSlots by inject<RewardSlots>()
    private val adUnitConfig by inject<AdUnitConfig>()
    private val rewardedAds by inject<RewardedAds>()

    private val consentViewModel by sharedViewModel<ConsentViewModel>()
    private val viewModel: GameViewModel by viewModel()

    private fun handleEvent(current: GameContext, action: EditorAction): GameContext {
        return when (action) {
            is EditorAction.UseTool -> {
                val context = current.reduce(action)
                // A false result from dispatch schedules ResetState(5000) after the context is
                // returned.
                if (!compositionManager.dispatch(context)) {
                    // The reset is sent from a new coroutine, so this fold step returns first. The
                    // reset then arrives as a later action.
                    lifecycleScope.launch {
                        eventChannel.send(ResetState(5000))
                    }
                }
                context
            }
            else -> current.reduce(action)
        }
    }

    /**
     * Renders only when the context holds a state. The result is always true.
     */
    private fun prepareGame(state: GameContext): Boolean {
        state.state?.let {

            compositionManager.render(it)
        }

        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requestReview()

        val bundle = arguments ?: Bundle()
        val args = GameFragmentArgs.fromBundle(bundle)

        soundManager.onGameEntered()

        if (args.goToNext) {
            // send suspends until a collector takes GoToNext, so it is not dropped the way a
            // trySend could be.
            lifecycleScope.launch {
                eventChannel.send(GoToNext)
            }
        } else {
            eventChannel.trySend(
                LoadLevelInfo(
                    LevelKey(args.picId),
                    MainViewModel.INITIAL_NUMBER_OF_BUCKETS,
                    MainViewModel.INITIAL_NUMBER_OF_MAGIC_WANDS,
                    MainViewModel.INITIAL_NUMBER_OF_BOMB
                )
            )
        }


        consentViewModel.obtainConsent(requireActivity())

        binding.gameTopToolbar.onResetClick =
            { onResetClick() }
        binding.gameTopToolbar.onHomeClick =
            { onHomeClick() }
        binding.gameTopToolbar.onLikeClick =
            { }

        binding.gameBottomToolbar.selectedToolFlow
            .onEach {
                when (it) {
                    BottomToolbarView.ColorTool -> {
                        preferences.selectedTool = GAME_BOTTOM_TOOLBAR_COLOR

                        // Choosing the colour tool re-sends the current consumable as hardness, so
                        // the brush matches the counter shown.
                        viewModel.consumableUsage.value.let { type -> eventChannel.trySend(SetHardness(type)) }
                    }
                    BottomToolbarView.BlackAndWhiteTool -> {
                        preferences.selectedTool = GAME_BOTTOM_TOOLBAR_BLACK_AND_WHITE
                    }
                    BottomToolbarView.ZoomTool -> {
                        preferences.selectedTool = GAME_BOTTOM_TOOLBAR_ZOOM
                    }
                }
            }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)


        // There is no handler here. The flow is collected only to keep it active while the view is
        // started.
        viewModel.consumableCounterVisibilityFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.gameBottomToolbar.bindVisibilityWith(binding.brushHardnessHider)

        viewModel.consumableUsage
            .onEach {
                bottomToolbarView.setTitle(it.name)

                eventChannel.trySend(SetHardness(it))
            }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)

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

        viewModel.refreshSignals
            .onEach {
                EventBus.getDefault().post(RequestShowRatingDialog())
            }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.rewardSignals
            .onEach {
                prepareGame(eventQueue.first())
            }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)


        eventQueue
            .onEach { gameState ->
                if (gameState.removeNearestColor) {
                    if (!gameState.omitUsingTool) {
                        viewModel.onToolUsed(gameState.brushType)
                    }
                }

                when {
                    // A reset takes priority over a normal state. It re-renders without refreshing
                    // the palette.
                    gameState.reset -> {
                        gameState.state?.let {
                            compositionManager.render(it)
                        }
                    }
                    gameState.state != null -> {
                        val state = gameState.state
                        val picture = colorInfoRepository.readColorById(state.picId)

                        // Only colours allowed by the state's bucket count reach the toolbar.
                        val applicableColors =
                            picture.getApplicableColors(state.bucketCount)
                        bottomToolbarView.setAvailableColors(applicableColors)

                        compositionManager.render(state)
                    }
                    else -> {}
                }
            }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        rewardedAds.showErrorEvents
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)

    }

    private fun AutoCollapsedColorPicker.bindVisibilityWith(target: View) {
        onToggle = {
            target.showOrHide(!it)
            target.isClickable = !it


            soundManager.onToolbarClick()
        }
    }

    private fun onHomeClick() {
        soundManager.onHomeClicked()
        // Progress is posted before leaving, while compositionManager still holds it.
        this.collectInfo()
        findNavController().popBackStack()
    }

    override fun onPause() {
        this.collectInfo()
        super.onPause()
    }

    private fun collectInfo() {
        // Zero progress is never posted.
        if (compositionManager.currentProgress != 0) {

            EventBus.getDefault().post(CollectInfo(compositionManager.currentProgress))
        }
    }

    private fun onResetClick() {
        soundManager.onResetClick()
        // Both sends run in one coroutine, so CheckMistakes always follows ResetState(4000).
        lifecycleScope.launch {
            eventChannel.send(ResetState(4000))
            eventChannel.send(CheckMistakes)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means CloseWinDialog is delivered only
        // while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        (requireActivity() as MainActivity).updateZoomALlForViewModel()
        super.onDestroy()
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe
    fun onDialogCloseInfo(dialogCloseMessage: CloseWinDialog) {
        findNavController().popBackStack()
        // The ad path runs only when the dialog asked for it. It targets the level after
        // realSelectedLevel.
        if (dialogCloseMessage.useAd) {
            lifecycleScope.launch {
                val level = (preferences.realSelectedLevel + 1).level()
                // Bonuses for that level are requested before the rewarded ad for the same level
                // is shown.
                viewModel.loadBonusesFor(viewLifecycleOwner, level)
                rewardedAds.showAd(requireActivity(), level, viewLifecycleOwner)
            }
        }
    }

}
