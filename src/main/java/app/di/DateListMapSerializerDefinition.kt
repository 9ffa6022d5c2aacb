/*
 * Koin definition for a Gson serializer of Map<Int, MutableList<Date>>; the anonymous TypeToken
 * subclass keeps the generic type that erasure would drop.
 */
package app.di

import app.storage.file.GsonSerializer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.util.Date

val DateListMapSerializerDefinition = { scope: Scope, params: ParametersHolder ->
    GsonSerializer<Map<Int, MutableList<Date>>>(scope.get<Gson>(), object : TypeToken<Map<Int, MutableList<Date>>>() {}.type)
}
