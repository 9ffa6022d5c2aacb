package app.shop

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The continuations hand their results on with send(), as into a channel: for the view model's
 * flows that is emit().
 */
internal suspend fun <T> MutableSharedFlow<T>.send(value: T) = emit(value)
