/*
 * Shows the splash screen by inflating a data-bound layout and wiring it to a Koin-provided
 * SplashViewModel. It then starts the remote-config fetch and instance-id logging, and passes
 * readiness changes to SplashReadyObserver. The binding is set in onCreateView, which runs before
 * onViewCreated reads it.
 */
package app.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.backstack.BackStackFragment
import app.core.RainbowTextFactory
import app.databinding.SplashScreenBinding
import app.storage.CounterStore
import app.storage.DailyGate
import app.storage.MapStore
import com.soldalio.colorbynumber.R
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashFragment : BackStackFragment() {

    private lateinit var binding: SplashScreenBinding

    val viewModel: SplashViewModel by viewModel()

    val counterStore: CounterStore by inject()
    /**
     * Kept as raw Koin Lazy fields rather than delegates, so the store is only resolved when
     * .value is first read.
     */
    @JvmField
    val timerStoreLazy = inject<MapStore>()
    @JvmField
    val dailyGateLazy = inject<DailyGate>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner so the observer is removed with the view, and registered
        // before the fetch starts.
        viewModel.isReady.observe(viewLifecycleOwner, SplashReadyObserver(this))

        viewModel.fetchRemoteConfig()

        viewModel.logFirebaseInstanceId()

        binding.viewModel = viewModel
        binding.lifecycleOwner = this


        // The factory is looked up from Koin on every view creation, and the embedded newlines
        // split the title over three lines.
        binding.appName.text = get<RainbowTextFactory>().colorize("Color\nby\nNumber")
    }
}
