/*
 * Computes a coin total from coloring statistics and builds the reward rows for a given level. On
 * construction, a viewModelScope coroutine reads the colored-cell and completed-picture counts
 * into coins. It then attaches observers with observeForever to coins and currentLevel.
 * buildRewards consults useCounter for claims, so its output shrinks as rewards are claimed.
 */
package app.progression

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.core.ColorCountTracker
import app.data.consumables.ConsumableType
import app.picture.repo.PictureDetailsRepository
import app.storage.CounterStore
import com.soldalio.colorbynumber.R
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import kotlin.math.max

class ProgressionRewardsViewModel(
  application: Application,
  pictureDetailsRepository: PictureDetailsRepository,
  inventory: ColorCountTracker,
  val useCounter: CounterStore,
) : AndroidViewModel(application) {

  val coins = MutableLiveData<Int>()
  val currentLevel = MutableLiveData<Int>()
  val levelProgress = MutableLiveData<Float>()
  val levelPoints = MutableLiveData<Float>()
  val levelPointsNeeded = MutableLiveData<Float>()

  val rewards = MutableLiveData<List<ProgressionItem>>()

  init {
    viewModelScope.launch {
      val numberOfColors = pictureDetailsRepository.getNumberOfColoredCells()
      val numberOfCompletedPictures = pictureDetailsRepository.getNumberOfCompletedColoring()
      // Each colored cell is worth one coin and each completed picture 500, so 120 cells and 2
      // pictures give 1120.
      coins.value = numberOfColors * 1 + numberOfCompletedPictures * 500
    }
    this.coins.observeForever(LevelSplitObserver(this))
    this.currentLevel.observeForever(LevelRewardsObserver(this))
  }

  fun buildRewards(level: Int): List<ProgressionItem> {

    // Built fresh on every call, so the toBeCollected flags set below never carry over between
    // calls.
    val rewards = mutableListOf(
      ProgressionItem(5, reward = ConsumableType.BUCKET, amount = 5),
      ProgressionItem(10, reward = ConsumableType.BOMB, amount = 5),
      ProgressionItem(15, reward = ConsumableType.GOLDEN_KEY, amount = 3),
      ProgressionItem(20, reward = ConsumableType.CRAZY_WHEEL_TICKET, amount = 1),
      ProgressionItem(25, reward = ConsumableType.GOLDEN_KEY, amount = 3),
      ProgressionItem(30, reward = ConsumableType.BUCKET, amount = 5),
      ProgressionItem(35, reward = ConsumableType.BOMB, amount = 5),
      ProgressionItem(40, reward = ConsumableType.GOLDEN_KEY, amount = 5),
      ProgressionItem(45, reward = ConsumableType.CRAZY_WHEEL_TICKET, amount = 3),
      ProgressionItem(50, reward = ConsumableType.GOLDEN_KEY, amount = 5)
    )

    // Unlock levels up to current level
    rewards.forEach {
      if (it.level <= level) {
        it.toBeCollected = true
      }
    }

    // Remove claimed levels
    rewards.removeAll {
      // A row disappears once its per-level counter is above zero, for example key level_15_reward
      // for the level 15 row.
      useCounter.getCountForKey("level_${it.level}_reward") > 0
    }

    // Calculate gift
    val totalGifts = max(level - 50, 0)
    val collectedGifts = useCounter.getCount(R.id.collect_gift)
    val remainingGifts = totalGifts - collectedGifts
    rewards.add(ProgressionItem(51 , "50+" , ConsumableType.GIFT, remainingGifts , remainingGifts > 0))

    return rewards
  }

}
