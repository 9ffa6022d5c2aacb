/*
 * Koin definition that builds AssetPictureIndex from the Android context registered with Koin; the
 * parameters are ignored.
 */
package app.di

import app.gameplay.AssetPictureIndex
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AssetPictureIndexDefinition = { scope: Scope, params: ParametersHolder -> AssetPictureIndex(scope.androidContext()) }
