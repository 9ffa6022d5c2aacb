package app.di

import app.gameplay.ConsumableAmounts
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The scope and parameters are unused; each call returns a new ConsumableAmounts.
 */
val ConsumableAmountsDefinition = { scope: Scope, params: ParametersHolder ->  ConsumableAmounts() }
