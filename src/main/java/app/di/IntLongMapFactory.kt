/*
 * Creates a Gson serializer for Int-to-Long maps, taking its first argument from Koin and its type
 * from IntLongMapTypeToken.
 */
package app.di

import app.storage.file.GsonSerializer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object IntLongMapFactory : (Scope, ParametersHolder) -> GsonSerializer<Map<Int, Long>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        GsonSerializer<Map<Int, Long>>(scope.get(), IntLongMapTypeToken().type)
}
