/*
 * Creates a Gson serializer for maps from Int to String-to-Int maps, taking its first argument
 * from Koin; StringIntMapTypeToken supplies the matching nested type.
 */
package app.di

import app.storage.file.GsonSerializer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NestedMapFactory : (Scope, ParametersHolder) -> GsonSerializer<Map<Int, Map<String, Int>>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        GsonSerializer<Map<Int, Map<String, Int>>>(scope.get(), StringIntMapTypeToken().type)
}
