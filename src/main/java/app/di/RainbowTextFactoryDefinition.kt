/*
 * Koin definition that builds RainbowTextFactory from the Android context registered with Koin;
 * the parameters are ignored.
 */
package app.di

import app.core.RainbowTextFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val RainbowTextFactoryDefinition: (Scope, ParametersHolder) -> RainbowTextFactory =
    { scope, _ -> RainbowTextFactory(scope.androidContext()) }
