package app.di

import app.storage.Serializer
import app.storage.file.GsonSerializer
import com.google.gson.reflect.TypeToken
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Gson serializer for Set<Int>; the anonymous TypeToken keeps the element type.
 */
val IntSetFactory: (Scope, ParametersHolder) -> Serializer<Set<Int>> = { scope, _ ->
    GsonSerializer(scope.get(), object : TypeToken<Set<Int>>() {}.type)
}
