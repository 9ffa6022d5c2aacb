/*
 * Backs the splash screen. fetchRemoteConfig fetches remote config, falling back to defaults,
 * while it assigns levels, then waits at least two seconds before setting isReady. The view model
 * also exposes the crazy-wheel ticket count, adds tickets and starter consumables in
 * viewModelScope, and logs a Firebase installation token.
 */
package app.splash

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.consumables.ConsumableType
import app.data.consumables.ConsumablesRepository
import app.domain.usecases.AddStarterConsumables
import app.domain.usecases.AssignLevelsToTheLastDays
import app.remoteconfig.RemoteConfigSource
import com.google.firebase.installations.FirebaseInstallations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlin.system.measureTimeMillis

class SplashViewModel(
    val remoteConfigClient: RemoteConfigSource,
    val assignLevelsToTheLastDays: AssignLevelsToTheLastDays,
    val consumablesRepository: ConsumablesRepository,
    val addStarterConsumables: AddStarterConsumables,
) :
    ViewModel() {

    /**
     * Starts false and only fetchRemoteConfig sets it true; nothing resets it, so a second fetch
     * repeats the work without changing the value.
     */
    val isReady = MutableLiveData(false)
    /**
     * Exposed as a plain field to Java callers; the text is a fixed literal here.
     */
    @JvmField
    val appVersion = MutableLiveData("2.5.2")

    /**
     * Obtained once when the view model is built; takeCrazyWheelTicket and TakeCrazyWheelTicket
     * write to the CRAZY_WHEEL_TICKET count it observes.
     */
    val crazyWheelTickets: StateFlow<Int> =
        consumablesRepository.observeCount(ConsumableType.CRAZY_WHEEL_TICKET)

    fun fetchRemoteConfig() {
        viewModelScope.launch {
            // withContext returns only after its child launch finishes. The splash therefore lasts
            // the longer of level assignment plus two seconds and the fetch, which is capped near
            // three seconds. For example, a 500 ms assignment and a timed-out fetch give about 3
            // s.
            withContext(Dispatchers.IO) {
                // Only the launch itself is timed; the fetch runs alongside the level assignment.
                val launchTime = measureTimeMillis {
                    // The fetch runs as a child of the IO block, so the level assignment below
                    // starts at once instead of waiting up to three seconds.
                    launch {
                        try {
                            measureTimeMillis {
                                // A timeout throws TimeoutCancellationException, which the catch
                                // below handles like any other failure.
                                withTimeout(3000L) { remoteConfigClient.fetchAndActivate() }
                            }.also { Log.d("SplashFragmentVM", "fetchAndActivate time: $it") }

                        } catch (ex: Throwable) {
                            // A failed or slow fetch falls back to these defaults: a 0.5
                            // interstitial chance, and banners rather than native ads.
                            measureTimeMillis {
                                remoteConfigClient.setDefaults(
                                    mapOf(
                                        "percentage_chance_to_show_interstitial_ad" to 0.5,
                                        "native_ads_instead_of_banner" to false,
                                    )
                                )
                            }.also { Log.d("SplashFragmentVM", "setDefaults time: $it") }
                        }
                    }
                }

                // Runs on IO alongside the fetch; if it throws, the IO block fails and isReady is
                // never set.
                assignLevelsToTheLastDays.execute(AssignLevelsToTheLastDays.Parameter(31))

                // launch returns at once, so launchTime is a few milliseconds. For example, 4 ms
                // gives delay(2000); the launchTime branch would need the launch call alone to
                // take 2000 ms.
                Log.d("SplashFragmentVM", "time: $launchTime")
                // The splash stays visible for at least two seconds.
                delay(if (launchTime < 2000L) 2000L else launchTime)
            }
            // This runs on viewModelScope's main dispatcher after the IO block completes. The
            // splash fragment navigates on this value.
            isReady.value = true
        }
    }

    /**
     * The IO coroutine only registers the listener and then ends. The log line appears when the
     * forced token refresh completes, with either the token or the error.
     */
    fun logFirebaseInstanceId() {
        viewModelScope.launch(Dispatchers.IO) {
            FirebaseInstallations.getInstance().getToken(true)
                .addOnCompleteListener { task ->
                    Log.d(
                        "FirebaseTokenLogger",
                        "FCM Client Token = ${if (task.isSuccessful) task.result else task.exception}"
                    )
                }
        }
    }

    /**
     * Launched in viewModelScope, so the use case is cancelled if the view model is cleared first.
     */
    fun grantStarterConsumables() {
        viewModelScope.launch {
            addStarterConsumables.execute()
        }
    }

    /**
     * count is passed through unchecked; zero or a negative count reaches the repository as it is.
     */
    fun takeCrazyWheelTicket(count: Int) {
        viewModelScope.launch {
            consumablesRepository.add(ConsumableType.CRAZY_WHEEL_TICKET, count)
        }
    }
}
