package app.ui.game

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.Qualifier

class GameFragmentViewModelLazy(val owner: ViewModelStoreOwner, qualifier: Qualifier?, parameters: (() -> Any)?) : () -> Any {
   /**
    * Resolves a TimeoutViewModel from the owner's store on every call.
    */
   override operator fun invoke(): Any = owner.getViewModel(null, TimeoutViewModel::class, null)
}
