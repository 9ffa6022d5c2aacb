/*
 * Koin definition that returns a new TestDeviceIds on each call; the scope and the parameters are
 * unused.
 */
package app.di

import app.consent.ads.TestDeviceIds
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val TestDeviceIdsDefinition = { scope: Scope, params: ParametersHolder -> TestDeviceIds() }
