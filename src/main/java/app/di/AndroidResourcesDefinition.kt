/*
 * Koin definition that builds AndroidResources from the Application Koin was started with; the
 * parameters are ignored.
 */
package app.di

import app.gameplay.AndroidResources
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AndroidResourcesDefinition = { scope: Scope, params: ParametersHolder -> AndroidResources(scope.androidApplication())}
