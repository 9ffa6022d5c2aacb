/*
 * Creates a HomeFragmentViewModel from the Android application plus six dependencies resolved by
 * type. androidApplication() throws if Koin was started without an Application context, so this
 * definition depends on that setup.
 */
package app.di

import app.ui.home.HomeFragmentViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidApplication

/**
 * Argument positions follow the constructor; each scope.get() infers its type from the parameter
 * it fills, after the Android context.
 */
object HomeFragmentViewModelDefinition : (Scope, ParametersHolder) -> HomeFragmentViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        HomeFragmentViewModel(
            scope.androidApplication(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
