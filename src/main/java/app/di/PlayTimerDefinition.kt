/*
 * Koin definition that builds PlayTimer on the scope's TimeProvider; the parameters are ignored.
 */
package app.di

import app.core.PlayTimer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val PlayTimerDefinition: (Scope, ParametersHolder) -> PlayTimer = { scope, _ ->
    PlayTimer(timeProvider = scope.get())
}
