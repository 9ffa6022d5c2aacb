/*
 * Koin definition that returns a new RewardConfig on each call; the scope and the parameters are
 * unused.
 */
package app.di

import app.gameplay.RewardConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val RewardConfigDefinition: (Scope, ParametersHolder) -> RewardConfig = { scope, params ->
    RewardConfig()
}
