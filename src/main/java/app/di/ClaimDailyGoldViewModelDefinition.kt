/*
 * Koin definition that builds ClaimDailyGoldViewModel, with addGold resolved from the scope by its
 * parameter type.
 */
package app.di

import app.ui.dialog.submit.ClaimDailyGoldViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ClaimDailyGoldViewModelDefinition: (Scope, ParametersHolder) -> ClaimDailyGoldViewModel =
    { scope, _ -> ClaimDailyGoldViewModel(addGold = scope.get()) }
