/*
 * Builds the file saver that persists task scheduler state, a map from integer keys to queued
 * tasks, and ignores parameters.
 */
package app.di

import app.storage.TaskQueue
import app.storage.file.FileSaver
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

val TaskSchedulerStateDefinition: Function2<Scope, ParametersHolder, FileSaver<Map<Int, TaskQueue.Task>>> =
    { scope, _ ->
        FileSaver(
            context = scope.androidContext(),
            fileName = "task_scheduler_state",
            serializer = scope.get(named("TaskSerializer"))
        )
    }
