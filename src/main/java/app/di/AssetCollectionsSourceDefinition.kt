/*
 * Koin definition function where each invoke builds a new AssetCollectionsSource;
 * androidApplication throws if Koin was started without an Android context.
 */
package app.di

import app.collections.source.AssetCollectionsSource
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Gets the Application context, so the source is not tied to any Activity.
 */
object AssetCollectionsSourceDefinition : (Scope, ParametersHolder) -> AssetCollectionsSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        AssetCollectionsSource(
            scope.androidApplication()
        )
}
