/*
 * Supplies TimeoutViewModel instances from Koin as a no-argument function. Each one is resolved
 * against the owner's ViewModelStore and Koin's root scope.
 */
package app.ui.game

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.Qualifier
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.annotation.KoinInternalApi

class TimeoutViewModelLazy(val owner: ViewModelStoreOwner, qualifier: Qualifier?, parameters: (() -> Any)?) : () -> Any {
   /**
    * Resolves a TimeoutViewModel from the owner's store on every call.
    */
   @OptIn(KoinInternalApi::class)
   override operator fun invoke(): Any = resolveViewModel(TimeoutViewModel::class, owner.viewModelStore, null, CreationExtras.Empty, null, GlobalContext.get().scopeRegistry.rootScope, null)
}
