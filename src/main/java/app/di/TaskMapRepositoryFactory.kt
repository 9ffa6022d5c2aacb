/*
 * Builds a Gson serializer for maps from Int to TaskQueue.Task. It uses the shared Gson and the
 * full generic type from TaskMapTypeToken.
 */
package app.di

import app.storage.TaskQueue
import app.storage.file.GsonSerializer
import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val TaskMapRepositoryFactory = { scope: Scope, params: ParametersHolder ->
    GsonSerializer<Map<Int, TaskQueue.Task>>(scope.get<Gson>(),
        TaskMapTypeToken().type)
}
