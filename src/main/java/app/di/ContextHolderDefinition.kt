/*
 * Supplies a ContextHolder around the Android context registered with Koin; androidContext()
 * throws if Koin was started without one.
 */
package app.di

import app.context.ContextHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext

object ContextHolderDefinition : (Scope, ParametersHolder) -> ContextHolder {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ContextHolder {
        // The only input comes from the scope itself; no other binding is resolved.
        return ContextHolder(scope.androidContext())
    }
}
