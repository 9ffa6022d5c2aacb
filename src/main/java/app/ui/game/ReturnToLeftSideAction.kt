/*
 * A function object that posts an OnReturnToLeftSide event on the default EventBus each time it is
 * invoked.
 */
package app.ui.game

import com.example.app.eventbus.OnReturnToLeftSide
import org.greenrobot.eventbus.EventBus

object ReturnToLeftSideAction : () -> Unit {
   override operator fun invoke() {
      EventBus.getDefault().post(OnReturnToLeftSide())
   }
}
