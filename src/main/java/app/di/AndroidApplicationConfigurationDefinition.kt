/*
 * Koin definition function returning a new libGDX AndroidApplicationConfiguration with its default
 * settings on every invoke, so each caller gets its own copy to adjust.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration
object AndroidApplicationConfigurationDefinition : (Scope, ParametersHolder) -> AndroidApplicationConfiguration {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AndroidApplicationConfiguration {
        // Needs nothing from the scope; both parameters are ignored.
        return AndroidApplicationConfiguration()
    }
}
