package app.ui.game

import android.app.Application
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.HardnessFlow
import app.core.PreferencesStore
import app.data.consumables.ConsumableType
import app.data.consumables.ConsumablesRepository
import app.event.Event
import app.game.model.BrushType
import app.game.model.Picture
import app.game.model.Tool
import app.picture.repo.PictureDetailsRepository
import app.storage.CounterStore
import app.storage.MapStore
import app.storage.TaskQueue
import app.ui.backstack.BaseViewModel
import app.ui.colorselector.ColorItem
import app.ui.screens.main.fragment.ColorProgressTracker
import com.badlogic.gdx.graphics.Color
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * ViewModel for the game screen.
 *
 * @property pictureDetailsRepository Repository for picture data and progress
 * @property gson JSON serializer for history storage
 * @property consumablesRepository Repository for consumable items count
 * @property gameFeatures Preferences for game settings (hardness)
 */
class GameViewModel(
    application: Application,
    val pictureDetailsRepository: PictureDetailsRepository,
    internal val gson: Gson,
    internal val consumablesRepository: ConsumablesRepository,
    internal val usageCounter: CounterStore,
    internal val statusEffect: MapStore,
    internal val taskScheduler: TaskQueue,
    private val gameFeatures: PreferencesStore,
) : BaseViewModel(application) {

    /**
     * Game state containing current progress and cell data.
     */
    internal lateinit var gameState: ColorProgressTracker

    val pictureToLoad = MutableLiveData<Picture>()
    val colorItems = MutableLiveData<List<ColorItem>>()
    val selectedColor = MutableLiveData<Color>()
    /**
     * Observers get the read-only LiveData below; MainFragment resets the values when the game is
     * left.
     */
    internal val loadingState = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingState
    internal val levelCompleteState = MutableLiveData<Boolean>()
    val levelComplete: LiveData<Boolean> = levelCompleteState
    internal val gameOverState = MutableLiveData<Boolean>()
    val gameOver: LiveData<Boolean> = gameOverState
    private val messageState = MutableLiveData<Event<Tool>>()
    val message: LiveData<Event<Tool>> = messageState

    /**
     * Whether the bucket, the bomb and the magic wand are switched on for the next tap.
     */
    val bucketActivated = MutableLiveData(false)
    val bombActivated = MutableLiveData(false)
    val magicWandActivated = MutableLiveData(false)
    /**
     * Whether the navigate (hint) button pulses.
     */
    val navigationHighlighted = MutableLiveData<Boolean>()

    // --- Consumable Counters ---
    val bucketCount = consumablesRepository.observeCount(ConsumableType.BUCKET)
    val bombCount = consumablesRepository.observeCount(ConsumableType.BOMB)
    val magicWandCount = consumablesRepository.observeCount(ConsumableType.MAGIC_WAND)
    val goldCount = consumablesRepository.observeCount(ConsumableType.GOLD)

    /**
     * Current brush hardness configuration.
     */
    val brushType = HardnessFlow(gameFeatures.dataStore.data, stringPreferencesKey("hardness"))
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = BrushType.H1
        )

    /**
     * Emitted once every cell of the picture is coloured.
     */
    val coloringFinishedSignal = MutableSharedFlow<Unit>()
    val coloringFinishedSignals: SharedFlow<Unit> = coloringFinishedSignal
    /**
     * With no replay or buffer, a collector that subscribes after an emit never sees that signal.
     */
    val ratingDialogSignal = MutableSharedFlow<Unit>()
    val ratingDialogSignals: SharedFlow<Unit> = ratingDialogSignal

    /**
     * Mutex for thread-safe cell coloring operations.
     *
     * Prevents concurrent modifications to game state from multiple fill operations.
     */
    internal val coloringMutex = Mutex()

    /**
     * Grants [count] items of the given consumable.
     *
     * @param consumable Type of consumable to grant (BUCKET, BOMB, etc.)
     *
     * @see ConsumableType for available types
     */
    fun takeReward(consumable: ConsumableType, count: Int) {
        // Runs in viewModelScope, so the call returns before the add finishes, and the add is
        // cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            // count is passed on as given; zero or negative values are not filtered here.
            consumablesRepository.add(consumable, count)
        }
    }

    /**
     * Persists current coloring progress to database.
     *
     * Called after each cell coloring operation to save:
     * - Coloring history (JSON-encoded cell numbers)
     * - Current step (filled cells count)
     * - Total step (total cells count)
     */
    suspend fun persistColoringChangesIntoDatabase() {
        // gameState is lateinit, so this throws if it has not been assigned before progress is
        // saved.
        val currentStep = gameState.counterByColor.values.sumOf { it.filled }
        // current_step gets the filled count and total_step the total count. For example, 30 of 120
        // cells filled stores 30 and 120.
        val totalStep = gameState.counterByColor.values.sumOf { it.total }

        // toList copies the cell numbers into a list before Gson encodes them as a JSON array.
        val coloringHistory = gson.toJson(gameState.cellNumbers.toList())
        pictureDetailsRepository.update(
            assetPath = gameState.assetName, newFields = mapOf(
                "coloring_history" to coloringHistory,
                "current_step" to currentStep,
                "total_step" to totalStep,
            )
        )
    }
}
