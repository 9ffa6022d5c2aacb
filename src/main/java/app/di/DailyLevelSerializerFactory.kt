/*
 * Builds a Gson-backed serializer for LocalDate-to-String maps using the scope's Gson.
 */
package app.di

import app.storage.Serializer
import app.storage.file.GsonSerializer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.joda.time.LocalDate

/**
 * The anonymous TypeToken subclass keeps the generic map type at runtime, which erasure would
 * otherwise drop.
 */
val DailyLevelSerializerFactory: (Scope, ParametersHolder) -> Serializer<Map<LocalDate, String>> = { scope, params ->
    GsonSerializer<Map<LocalDate, String>>(
        gson = scope.get<Gson>(),
        type = object : TypeToken<Map<LocalDate, String>>() {}.type
    )
}
