/*
 * Turns the tutorial-completed flow into a StateFlow. It reads false until the flow emits, and the
 * upstream is collected only while something subscribes.
 */
package app.ui.screens.main.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.core.FeatureFlags
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class FeatureViewModel(
    featureAvailability: FeatureFlags,
) : ViewModel() {

    val featureEnabled = featureAvailability.observeTutorialCompleted()
        .stateIn(viewModelScope, started = SharingStarted.WhileSubscribed(), initialValue = false)
}
