/*
 * Creates an ImageShareHelper with a fixed provider name. The return type is Any, so CoreModules
 * casts the result to ImageShareHelper.
 */
package app.di

import app.core.ImageShareHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ImageShareHelperDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any {
        // Resolves no bindings; only the fixed provider name string is passed.
        return ImageShareHelper("com.example.app.provider")
    }
}
