/*
 * Hosts a two-page view switcher, with the home screen on the left and the game on the right, and
 * reacts to its switch callbacks and to EventBus requests. When a right switch ends, it resets the
 * game screen, publishes false for consent and adds the running play time to the stored total.
 * When a left switch ends, it may show the one-time controls tutorial, publishes true and starts
 * the play timer. Back handling uses named actions registered in onViewCreated and pushed by the
 * event handlers.
 */
package app.ui.screens.main.fragment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.ui.backstack.BackStackFragment
import app.core.ColoringBuilderFactory
import app.core.TypefaceSpan
import app.databinding.BaseFrameBinding
import app.ui.viewswitcher.ViewSwitcherView
import app.ui.viewswitcher.ViewSwitcherViewImpl
import app.ui.game.ExitGameTask
import app.ui.game.GameFragment
import app.gallery.GalleryFragment
import app.ui.home.HomeFragment
import app.navigation.Check
import app.consent2.InterstitialAds
import app.remoteconfig.AdsConfig
import app.consent2.AdUnitConfig
import app.consent.state.ConsentViewModel
import app.storage.PreferenceStore
import app.domain.core.FeatureFlags
import app.domain.core.AppResources
import app.core.PlayTimer
import com.example.app.eventbus.RequestLoadPicture
import com.example.app.eventbus.RequestShowGallery
import com.soldalio.colorbynumber.R
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetSequence

class MainFragment : BackStackFragment(), ViewSwitcherView.SwitchListener {

    private val interstitialAds: InterstitialAds by inject()
    private val adUnitConfig: AdUnitConfig by inject()
    private val preferences: PreferenceStore by inject()
    private val adsConfig: AdsConfig by inject()
    private val featureFlags: FeatureFlags by inject()
    private val appResources: AppResources by inject()
    private val playTimer: PlayTimer by inject()

    private val consentViewModel: ConsentViewModel by sharedViewModel()
    /**
     * Non-null only from onCreateView until onDestroyView. It supplies the left and right
     * container IDs used for child fragments, and each use asserts non-null.
     */
    var pagerController: ViewSwitcherView? = null
    private val featureViewModel: FeatureViewModel by viewModel()

    /**
     * Cleared in onDestroyView so the binding does not hold the view hierarchy after the view is
     * gone.
     */
    private var binding: BaseFrameBinding? = null

    /**
     * Left empty: this fragment acts only when a switch ends, not when it starts or is cancelled.
     */
    override fun onRightSwitchCancel() {
    }

    override fun onLeftSwitchStart() {
    }

    override fun onLeftSwitchCancel() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        this.binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_main, container, false)
        this.pagerController = ViewSwitcherViewImpl(inflater, this.binding!!.frame, appResources)
        // The switcher's root goes inside the inflated frame, so its left and right containers
        // exist before onViewCreated adds child fragments to them.
        this.binding!!.frame.addView(this.pagerController!!.rootView)
        return this.binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
        this.pagerController = null
    }

    override fun onRightSwitchEnd() {
        // Only a GameFragment in the right container is reset. With any other fragment there, the
        // consent and timer steps below still run.
        val fragmentById = childFragmentManager.findFragmentById(this.pagerController!!.rightViewId)
        if (fragmentById is GameFragment) {
            // The selection goes back to the first position before the item list is emptied.
            fragmentById.colorSelector.selectPosition(0)
            val gameViewModel = fragmentById.gameViewModel
            gameViewModel.loadingState.value = false
            gameViewModel.levelCompleteState.value = false
            gameViewModel.gameOverState.value = false
            fragmentById.overlayWithFallingItems.stop()
            fragmentById.colorSelector.setItems(emptyList())
            // The exit task runs in the game fragment's own lifecycleScope, so it is cancelled if
            // that fragment is destroyed first.
            fragmentById.lifecycleScope.launch(
                    block = ExitGameTask(
                            fragmentById,
                            true
                    )
            )
        }
        this.consentViewModel.consentSubject.publish(false)
        // Add the time since the timer was started to the accumulated playing time
        if (playTimer.started) {
            // Example: elapsed 500, lastTime 1000 and now 4000 give elapsed 3500.
            val elapsed = playTimer.elapsed
            playTimer.elapsed = elapsed + (playTimer.timeProvider.now() - playTimer.lastTime)
            playTimer.started = false
        }
        // The session time is added to the stored total rather than replacing it. With 10000
        // stored and 3500 elapsed, the new value is 13500. A missing key counts as 0.
        val playTimerElapsed = playTimer.elapsed
        val sharedPreferences = preferences.preferences
        sharedPreferences.edit().putLong("playing_time", sharedPreferences.getLong("playing_time", 0L) + playTimerElapsed).apply()
        // lastTime stays -1 while the timer is stopped. onLeftSwitchEnd overwrites it when it
        // restarts the timer, so -1 is never subtracted.
        playTimer.started = false
        playTimer.elapsed = 0L
        playTimer.lastTime = -1L
    }

    override fun onLeftSwitchEnd() {
        // The controls tutorial is shown only once
        if (!preferences.preferences.getBoolean("tutorial_completed", false)) {
            // The prompts target the game screen's buttons, so the tutorial needs a GameFragment
            // on the right. If none is there, the flag stays false and the tutorial is tried again
            // on the next left switch end.
            val fragmentById = childFragmentManager.findFragmentById(this.pagerController!!.rightViewId)
            if (fragmentById is GameFragment) {
                val coloringBuilderFactory = ColoringBuilderFactory(fragmentById)
                val context = coloringBuilderFactory.fragment.requireContext()
                // getFont returns null when the font cannot be loaded, and the assertion turns
                // that into an exception.
                val font = ResourcesCompat.getFont(context, R.font.roboto_black)!!
                val spannableStringBuilder = SpannableStringBuilder("")
                // Each highlighted word is spanned from its recorded start to the builder's length
                // after appending it. "Drag" covers 0 to 4, and " to move.\n" adds 10 characters,
                // so "Pinch" covers 14 to 19.
                val dragStart = spannableStringBuilder.length
                spannableStringBuilder.append(("Drag"))
                // With SPAN_INCLUSIVE_EXCLUSIVE, text appended at the span's end falls outside it,
                // so the plain text that follows keeps the regular face.
                spannableStringBuilder.setSpan(TypefaceSpan(font), dragStart, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                spannableStringBuilder.append(" to move.\n")
                val pinchStart = spannableStringBuilder.length
                spannableStringBuilder.append(("Pinch"))
                spannableStringBuilder.setSpan(TypefaceSpan(font), pinchStart, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                spannableStringBuilder.append(" to zoom in and zoom out.\n")
                val doubleTapStart = spannableStringBuilder.length
                spannableStringBuilder.append(("Double tap"))
                spannableStringBuilder.setSpan(TypefaceSpan(font), doubleTapStart, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                spannableStringBuilder.append(" to zoom in on a given point.\n")
                val tapStart = spannableStringBuilder.length
                spannableStringBuilder.append(("Tap"))
                spannableStringBuilder.setSpan(TypefaceSpan(font), tapStart, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                spannableStringBuilder.append(" to color.\n")
                val longPressStart = spannableStringBuilder.length
                spannableStringBuilder.append(("Long press"))
                spannableStringBuilder.setSpan(TypefaceSpan(font), longPressStart, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                spannableStringBuilder.append(" color continuously.")
                // Prompts appear in the order added: navigate, bomb, bucket, then the center
                // control button with the gesture text built above.
                val tapTargetSequence = MaterialTapTargetSequence()
                val navigatePromptBuilder = coloringBuilderFactory.createPromptBuilder()
                navigatePromptBuilder.setTarget(R.id.navigate_button)
                navigatePromptBuilder.setPrimaryText(coloringBuilderFactory.requireContext().getString(R.string.tutorial_navigate_button_title))
                navigatePromptBuilder.setSecondaryText(coloringBuilderFactory.requireContext().getString(R.string.tutorial_navigate_button_message))
                tapTargetSequence.addPrompt(navigatePromptBuilder.create())
                val bombPromptBuilder = coloringBuilderFactory.createPromptBuilder()
                bombPromptBuilder.setTarget(R.id.bomb_button)
                bombPromptBuilder.setPrimaryText(coloringBuilderFactory.requireContext().getString(R.string.tutorial_bomb_fill_button_title))
                bombPromptBuilder.setSecondaryText(coloringBuilderFactory.requireContext().getString(R.string.tutorial_bomb_fill_button_message))
                tapTargetSequence.addPrompt(bombPromptBuilder.create())
                val bucketPromptBuilder = coloringBuilderFactory.createPromptBuilder()
                bucketPromptBuilder.setTarget(R.id.bucket_button)
                bucketPromptBuilder.setPrimaryText(coloringBuilderFactory.requireContext().getString(R.string.tutorial_bucket_fill_button_title))
                bucketPromptBuilder.setSecondaryText(coloringBuilderFactory.requireContext().getString(R.string.tutorial_bucket_fill_button_message))
                tapTargetSequence.addPrompt(bucketPromptBuilder.create())
                val controlPromptBuilder = coloringBuilderFactory.createPromptBuilder()
                controlPromptBuilder.setTarget(R.id.center_button)
                controlPromptBuilder.setPrimaryText("Control")
                controlPromptBuilder.setSecondaryText(spannableStringBuilder)
                tapTargetSequence.addPrompt(controlPromptBuilder.create())
                tapTargetSequence.show()
                // The flag is written right after show() starts the sequence, not when the user
                // finishes it, so an interrupted tutorial is not shown again.
                preferences.preferences.edit().putBoolean("tutorial_completed", true).apply()
            }
        }
        // Published whether or not the tutorial was shown.
        this.consentViewModel.consentSubject.publish(true)
        // The guard stops a repeated left switch end from moving lastTime forward and losing time
        // already being counted.
        if (!playTimer.started) {
            playTimer.started = true
            playTimer.lastTime = playTimer.timeProvider.now()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration and addListener here are undone in reverse order in onStop.
        EventBus.getDefault().register(this)
        this.pagerController!!.addListener(this)
    }

    /**
     * With no thread mode given, this handler runs on the thread that posted the event, unlike the
     * MAIN-mode handler below.
     */
    @Subscribe
    fun onEvent(event: RequestShowGallery) {
        val transaction = childFragmentManager.beginTransaction()
        val name = GalleryFragment::class.java.name
        // The gallery is added to the left container under its class name, and the transaction
        // goes on the child back stack, so backToHomeFragmentAction's popBackStack can remove it.
        transaction.add(
                this.pagerController!!.leftViewId,
                GalleryFragment(),
                name
        )
        transaction.addToBackStack(name)
        transaction.commit()
        // Pushes the name of the action registered in onViewCreated that pops the child back
        // stack.
        backStackProvider.backStack().push(this::class.java.name, "backToHomeFragmentAction")
    }

    override fun onStop() {
        super.onStop()
        this.pagerController!!.removeListener(this)
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // On recreation the fragment manager restores the home and game children itself, so adding
        // them again would create duplicates.
        if (savedInstanceState == null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(this.pagerController!!.leftViewId, HomeFragment(), HomeFragment::class.java.name)
            val rightViewId = this.pagerController!!.rightViewId
            val gameFragment = GameFragment()
            // The game fragment gets an empty arguments bundle rather than none.
            gameFragment.arguments = Bundle()
            transaction.add(rightViewId, gameFragment, GameFragment::class.java.name)
            transaction.commit()
        }
        // Handles the back press only while the switcher is on index 1: it forwards the
        // event_goto_home result and returns true. On any other index it returns false, meaning it
        // did not handle the press.
        val backToLeftSideAction: Check = object : Check {
            override fun isChecked(): Boolean {
                if (pagerController!!.currentIndex == 1) {
                    forwardFragmentResult(
                            this@MainFragment,
                            R.id.event_goto_home,
                            null
                    )
                    return true
                }
                return false
            }
        }
        // Registered on every view creation, including recreation, under the names the event
        // handlers push.
        backStackProvider.registerAction("backToLeftSideAction", backToLeftSideAction)
        val backToHomeFragmentAction: Check = object : Check {
            override fun isChecked(): Boolean {
                // Pops the most recent child back-stack entry, such as the gallery added by the
                // RequestShowGallery handler, and always reports the press as handled.
                this@MainFragment.childFragmentManager.popBackStack()
                return true
            }
        }
        backStackProvider.registerAction("backToHomeFragmentAction", backToHomeFragmentAction)
        val adUnitId = this.adUnitConfig.getAdUnitId()
        // An interstitial is shown on view creation only when ads are enabled, the notifications
        // flag is on and an ad is already loaded for this unit ID.
        if (this.adsConfig.shouldShowAds()
                && this.featureFlags.isNotificationsEnabled()
                && this.interstitialAds.isLoaded(adUnitId)
        ) {
            this.interstitialAds.show(requireActivity(), adUnitId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RequestLoadPicture) {
        // The back action is pushed before switching, so it is in place once the switcher sits on
        // index 1, the index backToLeftSideAction checks for.
        backStackProvider.backStack().push(this::class.java.name, "backToLeftSideAction")
        this.pagerController!!.currentIndex = 1
    }

    override fun onRightSwitchStart() {
    }
}
