/*
 * Builds the file saver that stores frequency caps state, a map from integer keys to lists of
 * dates, in a fixed file.
 */
package app.di

import app.storage.Serializer
import app.storage.file.FileSaver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext
import java.util.Date

object FrequencyCapsStateDefinition : Function2<Scope, ParametersHolder, FileSaver<MutableMap<Int, MutableList<Date>>>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FileSaver<MutableMap<Int, MutableList<Date>>> {
        return FileSaver(
            scope.androidContext(),
            "frequency_caps_manager_state",
            scope.get<Serializer<MutableMap<Int, MutableList<Date>>>>(
                named("Map<Int, MutableList<Date>>")
            )
        )
    }
}
