/*
 * Captures Map<Int, TaskQueue.Task> as a runtime Type for the task map serializer.
 */
package app.di

import app.storage.TaskQueue
import com.google.gson.reflect.TypeToken

class TaskMapTypeToken : TypeToken<Map<Int, TaskQueue.Task>>()
