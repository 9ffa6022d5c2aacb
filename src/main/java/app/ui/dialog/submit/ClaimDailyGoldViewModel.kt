/*
 * Adds gold to the consumables repository reached through AddGold, in a coroutine that is
 * cancelled if the view model is cleared first.
 */
package app.ui.dialog.submit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.consumables.ConsumableType
import app.domain.usecases.AddGold
import kotlinx.coroutines.launch

class ClaimDailyGoldViewModel(
  val addGold: AddGold
) : ViewModel() {

  fun takeReward(amount: Int) {
    viewModelScope.launch {
      addGold.consumablesRepository.add(ConsumableType.GOLD, amount)
    }
  }
}
