/*
 * Koin definition that returns the asset manager of the scope's Android context and ignores
 * parameters.
 */
package app.di

import android.content.res.AssetManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AssetsDefinition: (Scope, ParametersHolder) -> AssetManager = { scope, _ -> scope.androidContext().assets }
