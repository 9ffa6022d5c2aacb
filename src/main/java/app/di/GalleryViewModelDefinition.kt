/*
 * Creates a GalleryViewModel whose single constructor dependency is taken from the scope;
 * parameters passed at injection are ignored.
 */
package app.di

import app.gallery.GalleryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each scope.get() resolves by constructor parameter type; an unregistered type fails at
 * resolution.
 */
object GalleryViewModelDefinition : (Scope, ParametersHolder) -> GalleryViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        GalleryViewModel(
            scope.get()
        )
}
