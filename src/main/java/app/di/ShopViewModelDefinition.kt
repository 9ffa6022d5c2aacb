/*
 * Koin definition that builds ShopViewModel; each of its eight named arguments comes from the
 * scope, typed by its constructor parameter, so each of those types needs a Koin definition.
 */
package app.di

import app.shop.ShopViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ShopViewModelDefinition: Function2<Scope, ParametersHolder, ShopViewModel> = { scope, parameters ->
    ShopViewModel(
        consumablesRepository = scope.get(),
        billingRepository = scope.get(),
        values = scope.get(),
        consumablesPricing = scope.get(),
        addGold = scope.get(),
        rewards = scope.get(),
        frequencyCapsManager = scope.get(),
        featureAvailability = scope.get()
    )
}
