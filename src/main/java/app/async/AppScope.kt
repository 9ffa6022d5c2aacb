package app.async

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * The application-wide scope the engine hands work to that outlives a frame: it runs on the main
 * thread and is never cancelled.
 */
object AppScope : CoroutineScope by MainScope()
