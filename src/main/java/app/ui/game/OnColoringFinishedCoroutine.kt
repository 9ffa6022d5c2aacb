package app.ui.game

import com.example.app.eventbus.RequestLogCompletedColoringStep
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

suspend fun GameFragment.onColoringFinishedCoroutine() {
   // Counting runs on the IO dispatcher; the rest resumes on the caller's context.
   val completedColoring: Int = withContext(Dispatchers.IO) { pictureDetailsRepository.getNumberOfCompletedColoring() }.toInt()
   // Rounded down to a step of ten completed pictures
   val step: String = (completedColoring / 10 * 10).toString()
   // Example: 37 completed pictures give completed_coloring_step_30.
   val key: String = "completed_coloring_step_$step"
   // Each step is logged only once
   if (counterStore.getCountForKey(key) != 1) {
      counterStore.incrementForKey(key)
      counterStore.save()
      EventBus.getDefault().post(RequestLogCompletedColoringStep(step))
   }
}
