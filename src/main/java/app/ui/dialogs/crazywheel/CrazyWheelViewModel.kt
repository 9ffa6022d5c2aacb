/*
 * Runs the wheel dialog's spin state machine, keeps the chosen slice index and a
 * tutorial-completed flag, and credits rewards. The stop action only moves SPINNING or
 * NEXT_SPINNING to its matching deceleration state. Any other move goes through writes to the
 * public spinState. Rewards go through takeReward, which reaches the repository via this view
 * model.
 */
package app.ui.dialogs.crazywheel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.consumables.ConsumableType
import app.data.consumables.ConsumablesRepository
import app.domain.core.FeatureFlags
import app.ui.backstack.BackStackViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class CrazyWheelViewModel(
    featureAvailability: FeatureFlags,
    val consumablesRepository: ConsumablesRepository
) : BackStackViewModel() {

    /**
     * Starts as SPINNING. JvmField exposes it to Java as a plain field with no getter.
     */
    @JvmField val spinState = MutableLiveData(SpinState.SPINNING)
    val wheelIndex = MutableLiveData<Int>()

    /**
     * Reads false until the first value arrives. WhileSubscribed with no timeout stops the
     * upstream flow as soon as the last collector leaves.
     */
    val isFeatureAvailable: StateFlow<Boolean> = featureAvailability
        .observeTutorialCompleted()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    fun startDeceleration() {
        // In any other state, such as DECELERATION or CLAIM_PRIZE, this does nothing, so repeated
        // stop presses have no effect.
        if (spinState.value == SpinState.SPINNING) {
            spinState.value = SpinState.DECELERATION
        } else if (spinState.value == SpinState.NEXT_SPINNING) {
            spinState.value = SpinState.NEXT_DECELERATION
        }
    }

    /** The stop button's action. */
    fun onStopClicked() = startDeceleration()

    /**
     * Credits a reward in viewModelScope, so a stop while the dialog closes still counts.
     */
    fun addConsumable(reward: ConsumableType, amount: Int) {
        viewModelScope.launch { takeReward(this@CrazyWheelViewModel, reward, amount) }
    }

    enum class SpinState {
        SPINNING, DECELERATION, GET_NEXT_SPIN, NEXT_SPINNING, NEXT_DECELERATION, CLAIM_PRIZE
    }
}
