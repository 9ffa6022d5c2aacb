package app.di

import app.core.ThrottleState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The time source comes from the scope as timeProvider.
 */
val ThrottleStateDefinition: (Scope, ParametersHolder) -> ThrottleState = { scope, _ ->
    ThrottleState(timeProvider = scope.get())
}
