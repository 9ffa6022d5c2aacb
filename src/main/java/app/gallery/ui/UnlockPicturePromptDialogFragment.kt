/*
 * Shows a dialog that offers to unlock the picture named by the picture_key argument, either by
 * watching a rewarded video or by using a golden key, with a second shop-bundle page held in a
 * ViewSwitcher. onCreate must read the arguments before onCreateView builds both pages, wires
 * their listeners and touch delegates, and starts observing the bundle LiveData. The rewarded-ad
 * listener is attached only between onStart and onStop. When a reward for the configured ad unit
 * arrives, it records the award for the picture, posts a load request over EventBus and dismisses
 * the dialog.
 */
package app.gallery.ui

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.billing.BillingViewModel
import app.consent2.AdUnitConfig
import app.consent2.RewardedAds
import app.core.ColorCountTracker
import app.databinding.BundleDialogBaseBinding
import app.databinding.GoldenKeyDialogBinding
import app.databinding.DialogFragmentUnlockPicturePromptBinding
import app.image.transform2.ScaleBitmapTransformation
import app.picture.repo.PictureDetailsRepository
import app.remoteconfig.RemoteConfigSource
import app.stats.ui.ShopPopupViewModel
import app.ui.dialog.CallbackDialogFragment
import coil.load
import coil.transform.GrayscaleTransformation
import com.example.app.eventbus.RequestLoadPicture
import com.example.app.eventbus.ads.OnShowAdToUnlockPictureOpened
import com.google.android.gms.ads.rewarded.RewardItem
import com.soldalio.colorbynumber.R
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The lateinit bindings are assigned in onCreateView, and the layout listeners read them back
 * through this fragment, so nothing may touch them earlier.
 */
class UnlockPicturePromptDialogFragment : CallbackDialogFragment() {

    lateinit var bindings: DialogFragmentUnlockPicturePromptBinding
    lateinit var firstViewBindings: GoldenKeyDialogBinding
    lateinit var secondViewBindings: BundleDialogBaseBinding

    /**
     * Koin lookups are deferred until first access. The billing view model is the instance shared
     * with the host activity.
     */
    val shopPopupViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getViewModel<ShopPopupViewModel>() }
    val billingViewModel by lazy(LazyThreadSafetyMode.NONE) { getSharedViewModel<BillingViewModel>() }
    private val remoteConfigSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<RemoteConfigSource>() }
    private val inventory by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ColorCountTracker>() }

    val adUnitConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AdUnitConfig>() }
    val rewardedAds by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<RewardedAds>() }

    /**
     * Set in onCreate and read later when loading the image and when the reward arrives. Reading
     * it before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var pictureKey: String

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Clears the default window background so that only the inflated layout is drawn.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws when there are no arguments, and each !! throws
        // NullPointerException when its key is missing, so both strings are mandatory.
        val collectionKey = requireArguments().getString("collection_key")!!
        pictureKey = requireArguments().getString("picture_key")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Initiate animations and click listener
        bindings = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_fragment_unlock_picture_prompt,
            null,
            false
        )
        // When the switcher changes page, the in-animation plays on the child being shown and the
        // out-animation on the child being hidden.
        bindings.viewSwitcher.setInAnimation(requireContext(), R.anim.nice_dialog_enter)
        bindings.viewSwitcher.setOutAnimation(requireContext(), R.anim.nice_dialog_exit)
        bindings.viewSwitcher.setOnClickListener(CancelClickListener(this))

        firstViewBindings = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_unlock_picture_prompt,
            container,
            false
        )

        firstViewBindings.closeButton.visibility = View.VISIBLE

        // Load the picture now if the image view is already laid out, otherwise after its next layout
        val imageView = firstViewBindings.imageView
        // A laid-out view with a pending layout request may still change size, so the load waits
        // for a settled layout, whose size Coil uses for decoding.
        if (ViewCompat.isLaidOut(imageView) && !imageView.isLayoutRequested) {
            firstViewBindings.imageView.load("file:///android_asset/pictures/$pictureKey") {
                transformations(GrayscaleTransformation(), ScaleBitmapTransformation(false))
                crossfade(true)
            }
        } else {
            imageView.addOnLayoutChangeListener(PictureLoadLayoutListener(this))
        }

        firstViewBindings.useGoldenKeySummary.text =
            "available golden keys: %s".format(inventory.getCount(R.id.item_golden_key))

        // The coroutine is cancelled when the view is destroyed, not when the fragment is.
        viewLifecycleOwner.lifecycleScope.launch { runFirstViewCoroutine() }

        firstViewBindings.closeButton.setOnClickListener(DismissClickListener(this))
        firstViewBindings.watchVideoButtonIcon.setOnClickListener(WatchVideoClickListener(this))

        // Let taps on the whole watch-video row reach its button
        val watchVideoButton = firstViewBindings.watchVideoButton
        // The delegate rect needs real bounds, because before layout it would be empty and would
        // catch no touches.
        if (ViewCompat.isLaidOut(watchVideoButton) && !watchVideoButton.isLayoutRequested) {
            val rect = Rect()
            // getLocalVisibleRect gives the visible area in the row's own coordinates, which is
            // the space in which TouchDelegate checks the touches the row dispatches.
            watchVideoButton.getLocalVisibleRect(rect)
            watchVideoButton.touchDelegate = TouchDelegate(rect, firstViewBindings.watchVideoButtonIcon)
        } else {
            watchVideoButton.addOnLayoutChangeListener(WatchVideoLayoutListener(watchVideoButton, this))
        }

        firstViewBindings.useGoldenKeyButton.setOnClickListener(UseGoldenKeyClickListener(this))

        // Let taps on the whole golden-key row reach its button
        val useGoldenKeyButtonRow = firstViewBindings.useGoldenKeyButtonRow
        if (ViewCompat.isLaidOut(useGoldenKeyButtonRow) && !useGoldenKeyButtonRow.isLayoutRequested) {
            val rect = Rect()
            firstViewBindings.useGoldenKeyButtonRow.getLocalVisibleRect(rect)
            val delegate = TouchDelegate(rect, firstViewBindings.useGoldenKeyButton)
            firstViewBindings.useGoldenKeyButtonRow.touchDelegate = delegate
        } else {
            useGoldenKeyButtonRow.addOnLayoutChangeListener(GoldenKeyRowLayoutListener(this))
        }

        firstViewBindings.getMoreButton.setOnClickListener(NextClickListener(this))

        // Inflated unattached; it is added to the switcher's hidden child below.
        secondViewBindings = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_shop_popup,
            container,
            false
        )

        // Tied to viewLifecycleOwner, so delivery stops when the view is destroyed, and a
        // recreated view receives the latest value again.
        shopPopupViewModel.smallBundleDetails.observe(
            viewLifecycleOwner,
            SmallBundleObserver(this)
        )

        shopPopupViewModel.mediumBundleDetails.observe(
            viewLifecycleOwner,
            MediumBundleObserver(this)
        )

        shopPopupViewModel.bigBundleDetails.observe(
            viewLifecycleOwner,
            BigBundleObserver(this)
        )

        secondViewBindings.closeButton.setOnClickListener(PreviousClickListener(this))

        // start with first view
        (bindings.viewSwitcher.currentView as ViewGroup).addView(
            firstViewBindings.root
        )
        (bindings.viewSwitcher.nextView as ViewGroup).addView(
            secondViewBindings.root
        )
        // The first page sits in the child shown initially and the shop page in the other child.
        // The casts require both switcher children to be ViewGroups.
        return bindings.root
    }

    /**
     * Both callbacks ignore ad units other than the configured one.
     */
    private val rewardedAdListener = object : RewardedAds.EmptyRewardedAdListener() {
        override fun onShown(adUnitId: String) {
            if (adUnitId == adUnitConfig.getAdUnitId()) {
                EventBus.getDefault().post(OnShowAdToUnlockPictureOpened())
            }
        }

        override fun onUserEarnedReward(adUnitId: String, reward: RewardItem, extraData: Any?) {
            if (adUnitId == adUnitConfig.getAdUnitId()) {
                // The flag is written asynchronously, so the event post and dismissal below do not
                // wait for the write to finish.
                // The activity's scope outlives the dismissal, which would cancel the write.
                requireActivity().lifecycleScope.launch {
                    val pictureDetailsRepository = get<PictureDetailsRepository>()
                    pictureDetailsRepository.update(pictureKey, mapOf("adAwardObtained" to 1))
                }
                EventBus.getDefault().post(RequestLoadPicture(pictureKey))
                dismissDialog(sendCallback = false, dialogCancelled = false)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Added in onStart and removed in onStop, so rewards that arrive while the fragment is
        // stopped are not handled here.
        rewardedAds.addListener(rewardedAdListener)
    }

    override fun onStop() {
        super.onStop()

        rewardedAds.removeListener(rewardedAdListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }
}
