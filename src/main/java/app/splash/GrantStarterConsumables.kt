/*
 * Suspend function object that runs the view model's addStarterConsumables use case, the same work
 * as SplashViewModel.grantStarterConsumables.
 */
package app.splash

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block SplashReadyObserver launches on the first start: grants the starter consumables.
 * The continuation argument of its Java call site is not used.
 */
class GrantStarterConsumables(
    val viewModel: SplashViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.addStarterConsumables.execute()
    }
}
