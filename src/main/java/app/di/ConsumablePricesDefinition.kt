package app.di

import app.gameplay.ConsumablePrices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The scope and parameters are unused; each call returns a new ConsumablePrices.
 */
val ConsumablePricesDefinition = { scope: Scope, params: ParametersHolder ->  ConsumablePrices() }
