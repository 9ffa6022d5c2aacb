package app.di

import app.gallery.GalleryViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each scope.get() resolves by constructor parameter type; an unregistered type fails at
 * resolution.
 */
object StatsViewModelDefinition : (Scope, DefinitionParameters) -> GalleryViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        GalleryViewModel(
            scope.get()
        )
}
