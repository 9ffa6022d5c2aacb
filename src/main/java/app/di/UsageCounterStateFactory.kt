/*
 * Koin definition that builds a file-backed saver named "usage_counter_state" for nested maps from
 * Int keys to string-keyed Int counts.
 */
package app.di

import android.content.Context
import app.storage.Serializer
import app.storage.file.FileSaver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named

object UsageCounterStateFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any {
        val context: Context = scope.androidContext()
        val mapOfMapsQualifier = named("Map<Int, MutableMap<String, Int>>")
        // The serializer is found only by this exact qualifier string, and the generic cast is
        // unchecked.
        val serializer = scope.get<Any>(Serializer::class, mapOfMapsQualifier, null) as Serializer<Map<Int, MutableMap<String, Int>>>
        return FileSaver(context, "usage_counter_state", serializer)
    }
}
