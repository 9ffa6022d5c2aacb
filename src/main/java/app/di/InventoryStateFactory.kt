/*
 * Koin definition that builds a file-backed saver named "inventory_state", with a serializer for
 * Map<Int, Int> looked up by qualifier in the scope.
 */
package app.di

import android.content.Context
import app.storage.Serializer
import app.storage.file.FileSaver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named

object InventoryStateFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any {
        val context: Context = scope.androidContext()
        val mapQualifier = named("Map<Int, Int>")
        // The qualifier string must exactly match the one the serializer was bound under, and the
        // cast is unchecked.
        val serializer = scope.get<Any>(Serializer::class, mapQualifier, null) as Serializer<Map<Int, Int>>
        return FileSaver(context, "inventory_state", serializer)
    }
}
