package app.di

import app.storage.file.GsonSerializer
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Gson serializer for Map<Int, Int>; the token preserves both generic types.
 */
object IntIntMapFactory : (Scope, DefinitionParameters) -> GsonSerializer<Map<Int, Int>> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        GsonSerializer<Map<Int, Int>>(scope.get(), IntMapTypeToken().type)
}
