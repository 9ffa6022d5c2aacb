package app.di

import app.ui.collection.CollectionViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Nine dependencies, each inferred from the constructor parameter it fills; a new parameter needs
 * another scope.get() here.
 */
object SettingsViewModelDefinition : (Scope, DefinitionParameters) -> CollectionViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        CollectionViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
