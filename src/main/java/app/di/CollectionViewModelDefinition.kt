/*
 * Each invoke constructs a new CollectionViewModel. The parameters holder is never read, so values
 * passed at injection time are ignored, and if any argument type has no definition, scope.get
 * throws before the view model exists.
 */
package app.di

import app.ui.collection.CollectionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Nine dependencies, each inferred from the constructor parameter it fills; a new parameter needs
 * another scope.get() here.
 */
object CollectionViewModelDefinition : (Scope, ParametersHolder) -> CollectionViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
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
