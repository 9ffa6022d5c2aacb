/*
 * Keeps tasks by id, each with a due time, and reports a task as ready once the time provider's
 * now reaches it. schedule replaces any task with the same id and saves at once only while
 * autoSave is on; clear always saves; remove only changes memory, so a later save is needed to
 * store it.
 */
package app.storage

import app.core.TimeProvider
import app.data.storage.ValueStore

class TaskQueue(
    val timeProvider: TimeProvider,
    val saver: ValueStore<Map<Int, Task>>
) {
    /**
     * Equal when id and due time match, so a rebuilt task with the same fields compares equal.
     */
    class Task( val taskId: Int, val dueTime: Long ) {
        override fun equals(other: Any?): Boolean {
            if( other !is Task )
                return false
            else if( taskId != other.taskId )
                return false
            else if( dueTime != other.dueTime )
                return false
            return true
        }

        override fun hashCode(): Int {
            return 31 * taskId + dueTime.hashCode()
        }

        override fun toString(): String {
            return "Task(id=$taskId, time=$dueTime)"
        }
    }

    val tasks = mutableMapOf<Int, Task>()
    var autoSave = true

    fun isReady( taskId: Int ): Boolean {
        val task = tasks[taskId]
        if( task != null ) {
            // Inclusive: a task due exactly now is ready.
            return timeProvider.now() >= task.dueTime
        }
        return false
    }

    fun remove( taskId: Int ) {
        if( tasks.containsKey( taskId ) ) {
            tasks.remove( taskId )
        } else {
            // Removing an unknown id throws instead of doing nothing.
            throw NoSuchElementException()
        }
    }

    fun hasTask( taskId: Int ): Boolean {
        return tasks[taskId] != null
    }

    fun save() {
        saver.setValue( tasks )
    }

    /**
     * Drops every scheduled task and saves the empty queue.
     */
    fun clear() {
        tasks.clear()
        save()
    }

    fun schedule( taskId: Int, dueTime: Long ) {
        tasks[taskId] = Task(taskId, dueTime)
        if( autoSave ) {
            save()
        }
    }
}
