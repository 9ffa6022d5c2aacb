/*
 * A view model that asks its task queue to run a task after a random delay taken from the ads
 * configuration. Its Unit channel is closed when the view model is cleared.
 */
package app.ui.game

import androidx.lifecycle.ViewModel
import app.remoteconfig.AdsConfig
import app.storage.TaskQueue
import kotlinx.coroutines.channels.Channel
import java.util.Date
import java.util.concurrent.TimeUnit

class TimeoutViewModel(taskScheduler: TaskQueue, configuration: AdsConfig) : ViewModel() {
   val taskScheduler: TaskQueue
   val configuration: AdsConfig
   val channel: Channel<Unit>

   init {
      this.taskScheduler = taskScheduler
      this.configuration = configuration
      this.channel = Channel()
   }

   public override fun onCleared() {
      // After closing, sends on the channel fail and receivers stop once it is drained.
      this.channel.close()
   }

   fun scheduleTimeout() {
      val time: Long = Date().time
      // Random delay in seconds taken from the configured range
      val runAt: Long = TimeUnit.SECONDS.toMillis(this.configuration.timeoutRange.random()) + time
      this.taskScheduler.schedule(0, runAt)
   }
}
