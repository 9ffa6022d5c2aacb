/*
 * Koin definition that returns a new TimeProvider on each call; the scope and the parameters are
 * unused.
 */
package app.di

import app.core.TimeProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val TimeProviderDefinition = { scope: Scope, params: ParametersHolder -> TimeProvider() }
