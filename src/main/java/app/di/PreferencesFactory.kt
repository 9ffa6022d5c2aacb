package app.di

import app.context.ContextHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext

object PreferencesFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        `$this$single`: Scope,
        it: ParametersHolder
    ): Any {
        // The only input comes from the scope itself; no other binding is resolved.
        return ContextHolder(`$this$single`.androidContext())
    }
}
