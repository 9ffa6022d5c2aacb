/*
 * Collects counts into LiveData fields when the ViewModel is created. Colouring totals come from
 * PictureDetailsRepository, event counts from CounterStore keyed by event resource ids, and
 * playing time from the stored preferences. Loading happens only in init, and nothing in this
 * class refreshes a value afterwards. The values therefore describe the moment the ViewModel was
 * built.
 */
package app.ui.statistics

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.picture.repo.PictureDetailsRepository
import app.storage.CounterStore
import app.storage.PreferenceStore
import com.soldalio.colorbynumber.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The constructor parameters are not kept as properties. Only the init coroutines capture them,
 * holding the stores until each load finishes.
 */
class StatisticsViewModel (
    pictureDetailsRepository: PictureDetailsRepository,
    usageCounter: CounterStore,
    myPreferences: PreferenceStore
) : ViewModel() {

    /**
     * Every value starts at 0, so observers show zero until its own load finishes.
     */
    val pictureCount: MutableLiveData<Int> = MutableLiveData<Int>(0)
    /**
     * Holds getNumberOfCompletedColoring, while pictureCount holds getNumberOfColoredCells.
     */
    val pictureDetailCount: MutableLiveData<Int> = MutableLiveData<Int>(0)
    val giftOpenCount: MutableLiveData<Int> = MutableLiveData<Int>(0)
    val ticketUsedCount: MutableLiveData<Int> = MutableLiveData<Int>(0)
    val keyUsedCount: MutableLiveData<Int> = MutableLiveData<Int>(0)
    val navigationUsedCount: MutableLiveData<Int> = MutableLiveData<Int>(0)
    val bucketsUsedCount: MutableLiveData<Int> = MutableLiveData<Int>(0)
    val bombsUsedCount: MutableLiveData<Int> = MutableLiveData<Int>(0)
    /**
     * A Long, unlike the Int counts, because it is read with getLong.
     */
    val playingTime: MutableLiveData<Long> = MutableLiveData(0L)
    val dailyLaunchCount: MutableLiveData<Int> = MutableLiveData<Int>(0)

    init {
        viewModelScope.launch {
            // Only this query is moved to the IO dispatcher; the other loads run on
            // viewModelScope's main dispatcher unless the called store switches threads itself.
            val coloredCellCount = withContext(Dispatchers.IO) {
                pictureDetailsRepository.getNumberOfColoredCells()
            }
            // withContext returns to the main thread, so setting value directly is allowed here.
            pictureCount.value = coloredCellCount
        }
        // Each load is its own coroutine, so values arrive in any order and all stop when the
        // ViewModel is cleared.
        viewModelScope.launch { pictureDetailCount.value = pictureDetailsRepository.getNumberOfCompletedColoring() }
        // Every counter load follows the same pattern: getCount with an event's resource id, whose
        // result replaces the initial 0.
        viewModelScope.launch { giftOpenCount.value = usageCounter.getCount(R.id.event_open_gift) }
        viewModelScope.launch { ticketUsedCount.value = usageCounter.getCount(R.id.event_ticket_used) }
        viewModelScope.launch { keyUsedCount.value = usageCounter.getCount(R.id.event_key_used) }
        viewModelScope.launch { navigationUsedCount.value = usageCounter.getCount(R.id.event_navigation_used) }
        viewModelScope.launch { bucketsUsedCount.value = usageCounter.getCount(R.id.event_buckets_used) }
        viewModelScope.launch { bombsUsedCount.value = usageCounter.getCount(R.id.event_bombs_used) }
        // Gives 0 when "playing_time" was never stored.
        viewModelScope.launch { playingTime.value = myPreferences.preferences.getLong("playing_time", 0L) }
        viewModelScope.launch { dailyLaunchCount.value = usageCounter.getCount(R.id.event_daily_launch) }
    }
}
