/*
 * Builds a TaskQueue from an unqualified dependency and the "TaskScheduler" store, then replaces
 * its tasks with the saved ones.
 */
package app.di

import app.storage.TaskQueue
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import java.io.IOException
import app.data.storage.value

val TaskSchedulerStore = { scope: Scope, params: ParametersHolder ->
    TaskQueue(scope.get(),
        scope.get(named("TaskScheduler"))).apply {
        // Reload the persisted tasks
        tasks.clear()
        // A null saved value or a logged IOException leaves tasks empty rather than holding stale
        // entries.
        try {
            saver.value?.let { tasks.putAll(it) }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
