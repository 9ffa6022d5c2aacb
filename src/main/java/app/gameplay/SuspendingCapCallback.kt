/*
 * Resumes the waiting coroutine with true when the capper shows and false when it blocks. Each
 * instance must get exactly one of the two callbacks.
 */
package app.gameplay

import app.core.FrequencyCapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Turns the shown or blocked callback into a suspended Boolean result.
 */
class SuspendingCapCallback(private val continuation: Continuation<Boolean>) :
    FrequencyCapper.NoOpCapCallback() {
    override fun onShown() = continuation.resume(true)

    override fun onBlocked() = continuation.resume(false)
}
