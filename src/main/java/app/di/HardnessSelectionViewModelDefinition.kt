/*
 * Koin definition that builds HardnessSelectionViewModel from five scope lookups, each typed by
 * the matching constructor parameter in order.
 */
package app.di

import app.ui.dialogs.hardnessselection.HardnessSelectionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val HardnessSelectionViewModelDefinition: (Scope, ParametersHolder) -> HardnessSelectionViewModel = { scope, _ ->
    HardnessSelectionViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
}
