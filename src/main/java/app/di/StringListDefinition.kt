/*
 * Builds a Gson serializer for lists of strings using the scope's Gson instance.
 */
package app.di

import app.storage.file.GsonSerializer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val StringListDefinition: (Scope, ParametersHolder) -> GsonSerializer<List<String>> =
    { scope, _ ->
        val gson = scope.get<Gson>()
        val type = object : TypeToken<List<String>>() {}.getType()
        GsonSerializer(gson, type)
    }
