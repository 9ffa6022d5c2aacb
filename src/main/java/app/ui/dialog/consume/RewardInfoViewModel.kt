/*
 * takeReward returns at once and adds the amount of the item in viewModelScope, so the add is
 * cancelled if the ViewModel is cleared first.
 */
package app.ui.dialog.consume

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.consumables.ConsumableType
import app.data.consumables.ConsumablesRepository
import kotlinx.coroutines.launch

class RewardInfoViewModel(
    private val consumablesRepository: ConsumablesRepository
) : ViewModel() {

    fun takeReward(item: ConsumableType, amount: Int) {
        viewModelScope.launch {
            consumablesRepository.add(item, amount)
        }
    }
}
