/*
 * Creates a Gson serializer for Int-to-Int maps, taking its first argument from Koin and its type
 * from IntMapTypeToken.
 */
package app.di

import app.storage.file.GsonSerializer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object IntIntMapFactory : (Scope, ParametersHolder) -> GsonSerializer<Map<Int, Int>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        GsonSerializer<Map<Int, Int>>(scope.get(), IntMapTypeToken().type)
}
