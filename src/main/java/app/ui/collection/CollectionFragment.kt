/*
 * Shows the pictures of one catalog item in a PictureListView placed in the content frame, and
 * turns clicks on its entries into event-bus requests. Available pictures open directly, sometimes
 * after an interstitial, while locked ones are unlocked with a golden key or through a rewarded ad
 * whose reward callback unlocks the picture passed as extra. The view model supplies the items and
 * several flows, and each emission of the feature, crazy-wheel or golden-key flow reselects this
 * fragment's item. Listeners on the collection view and on rewarded ads are registered in onStart
 * and removed in onStop, so callbacks only arrive while the fragment is started.
 */
package app.ui.collection

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.collection.model.CollectionItem
import app.collection.model.CollectionItem.AppPromotionItem
import app.collection.model.CollectionItem.CrazyWheelItem
import app.collection.model.CollectionItem.PictureItem
import app.collection.model.CollectionView
import app.consent2.AdUnitConfig
import app.consent2.InterstitialAds
import app.consent2.RewardedAds
import app.databinding.FragmentCollectionBinding
import app.domain.core.FeatureFlags
import app.domain.core.AppResources
import app.picture.repo.PictureDetailsSource
import app.remoteconfig.AdsConfig
import app.ui.backstack.BackPressHandler
import app.ui.backstack.BackStackFragment
import app.ui.toast.MessagePresenter
import com.example.app.eventbus.OnInstallButtonClicked
import com.example.app.eventbus.OnKeyUsed
import com.example.app.eventbus.OnTicketUsed
import com.example.app.eventbus.RequestLoadPicture
import com.example.app.eventbus.RequestShowCrazyWheelDialog
import com.example.app.eventbus.RequestShowShareDialog
import com.example.app.eventbus.ads.OnShowAdToUnlockPictureOpened
import app.catalog.items.CatalogItem as Item
import app.catalog.items.Selectable
import com.google.android.gms.ads.rewarded.RewardItem
import com.soldalio.colorbynumber.R
import kotlin.properties.Delegates
import kotlin.random.Random
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CollectionFragment : BackStackFragment(), BackPressHandler, CollectionView.CollectionListener,
    Selectable {
    /**
     * Non-null only from onCreateView until onDestroyView, which clears it.
     */
    private var binding: FragmentCollectionBinding? = null
    /**
     * Shares the binding's lifetime, and onStart and onStop dereference it with !!.
     */
    @JvmField var collectionView: CollectionView? = null
    /**
     * Assigned in onCreate from the arguments, so any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var item: Item

    private val pictureDetailsSource: PictureDetailsSource by inject()
    private val rewardedAds: RewardedAds by inject()
    private val interstitialAds: InterstitialAds by inject()
    private val adUnitConfig: AdUnitConfig by inject()
    private val viewModel: CollectionViewModel by viewModel()
    private val toaster: MessagePresenter by inject()
    private val adsConfig: AdsConfig by inject()
    private val appResources: AppResources by inject()
    private val purchaseInfo: FeatureFlags by inject()

    /**
     * Reacts only to the rewarded ad unit, so callbacks for any other unit are ignored.
     */
    private val adListener: RewardedAds.EmptyRewardedAdListener =
        object : RewardedAds.EmptyRewardedAdListener() {
            override fun onShown(adUnitId: String) {
                if (adUnitId == adUnitConfig.rewardedAdUnitId) {
                    EventBus.getDefault().post(OnShowAdToUnlockPictureOpened())
                }
            }

            override fun onUserEarnedReward(
                adUnitId: String,
                reward: RewardItem,
                extra: Any?
            ) {
                // The extra is the PictureItem passed to rewardedAds.show when a locked picture was
                // clicked. A null extra carries no picture to unlock.
                if (adUnitId == adUnitConfig.rewardedAdUnitId && extra != null) {
                    val pictureItem: PictureItem = extra as PictureItem
                    // markAsObtained launches a coroutine, so the load request can be posted
                    // before the view model has stored the unlock.
                    markAsObtained(pictureItem.assetName)
                    EventBus.getDefault().post(RequestLoadPicture(pictureItem.assetName))
                }
            }
        }

    /**
     * The change callback is empty, so this acts as a plain flag that setActive sets and
     * onVisibleItemsChanged reads.
     */
    private var isCurrentPage: Boolean by Delegates.observable(false) { property, oldValue, newValue -> }


    override fun onAppPromotionItemClicked(item: AppPromotionItem) {
        val packageName = item.applicationId
        val uri = Uri.parse("market://details?id=$packageName")
        EventBus.getDefault().post(OnInstallButtonClicked(packageName))
        val goToMarket = Intent("android.intent.action.VIEW", uri)
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            // Thrown when no installed app handles the market scheme, and the toast replaces a
            // crash.
            toaster.showToast("unable to find market app", Toast.LENGTH_LONG)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when there are no arguments, and the cast fails when "item" is
        // missing or holds another type.
        item = requireArguments().get("item") as Item
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_collection, container, false)

        val contentFrame: FrameLayout = binding!!.contentFrame
        collectionView = app.collection.ui.PictureListView(inflater, contentFrame, get(), appResources)
        // The list view's root is attached to the frame here because the binding was inflated with
        // attachToRoot false.
        binding!!.contentFrame.addView(collectionView!!.rootView)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onStop runs before onDestroyView, so removeListener in onStop still sees a non-null
        // view.
        collectionView = null
        binding = null
    }

    /**
     * Back presses are not passed on. They only reselect this fragment's item in the view model.
     */
    override fun handleBackPress() {
        viewModel.onItemSelected(item)
    }


    override fun setActive(value: Boolean) {
        isCurrentPage = value
    }

    /**
     * Visible items are ignored unless this is the active page. Each PictureItem gets its own
     * coroutine in viewModelScope, so two pictures and one wheel item start two coroutines that
     * can outlive this fragment.
     */
    override fun onVisibleItemsChanged(items: List<CollectionItem>) {
        if (isCurrentPage) {
            items.forEach {
                if (it is PictureItem) {
                    viewModel.viewModelScope.launch {
                        viewModel.markAsSeen(it)
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // onCreateView always sets the collectionView before onStart, and onStop undoes this
        // registration.
        collectionView!!.addListener(this)
        rewardedAds.addListener(adListener)
    }

    override fun onStop() {
        super.onStop()
        collectionView!!.removeListener(this)
        rewardedAds.removeListener(adListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer receives this fragment so it can push item lists into it.
        viewModel.items.observe(viewLifecycleOwner, ItemsObserver(this))
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The emitted value is ignored. Every emission simply reselects the item.
                viewModel.featureEnabled.collect {
                    viewModel.onItemSelected(item)
                }
            }
        }
        // repeatOnLifecycle cancels collection below STARTED and restarts it when STARTED is
        // reached again. An emission triggers handleBackPress, which reselects the item.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.crazyWheelAvailable.collect {
                    handleBackPress()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.goldenKeyAvailable.collect {
                    handleBackPress()
                }
            }
        }
    }

    override fun onPictureItemClicked(item: PictureItem) {
        // With the feature enabled, every picture opens directly, with no ad and no key.
        if (!viewModel.featureEnabled.value) {
            if (item.available) {
                // Occasionally show an interstitial before opening a picture missing from the repository data
                if (item.assetName !in pictureDetailsSource.cachedPaths.orEmpty()) {
                    // interstitialChance works as a probability: 0.25 shows an ad on about one in
                    // four such clicks, 0 never does, and 1 or more always does.
                    if (Random.nextDouble() < adsConfig.interstitialChance) {
                        val adUnitId = adUnitConfig.interstitialAdUnitId
                        // When the ad is not loaded, the ad is skipped without notice and the
                        // picture still opens.
                        if (purchaseInfo.isNotificationsEnabled() &&
                            interstitialAds.isLoaded(adUnitId)
                        ) {
                            interstitialAds.show(requireActivity(), adUnitId)
                        }
                    }
                }
                // Runs right after any interstitial request, without waiting for the ad to close.
                openItem(item)
            } else {
                // Locked picture: use a golden key if one is left, otherwise offer a rewarded ad
                if (viewModel.goldenKeyCount.value > 0) {
                    viewModel.viewModelScope.launch {
                        viewModel.consumeGoldenKey()
                    }
                    EventBus.getDefault().post(OnKeyUsed())
                    markAsObtained(item.assetName)
                    EventBus.getDefault().post(RequestLoadPicture(item.assetName))
                } else {
                    val adUnitId = adUnitConfig.rewardedAdUnitId
                    // If no rewarded ad is loaded, the click has no effect.
                    if (rewardedAds.isLoaded(adUnitId)) {
                        // The item travels as the extra that onUserEarnedReward casts back to
                        // unlock it.
                        rewardedAds.show(requireActivity(), adUnitId, item)
                    }
                }
            }
        } else {
            openItem(item)
        }
    }


    override fun onCrazyWheelItemClicked(item: CrazyWheelItem) {
        // When enabled, a ticket-used event is posted before the request to show the wheel dialog.
        if (item.enabled) {
            EventBus.getDefault().post(OnTicketUsed())
            EventBus.getDefault().post(RequestShowCrazyWheelDialog())
        } else {
            val message = getString(R.string.warning_no_more_ticket)
            toaster.showToast(
                message,
                Toast.LENGTH_LONG
            )
        }
    }

    fun openItem(item: PictureItem) {
        // Visible pictures are loaded for editing. Hidden ones open the share dialog for their
        // saved file, and a null savePath makes the click do nothing.
        if (!item.isHidden) {
            EventBus.getDefault().post(RequestLoadPicture(item.assetName))
        } else {
            val imagePath: String = item.savePath ?: return
            EventBus.getDefault().post(RequestShowShareDialog(imagePath))
        }
    }

    fun markAsObtained(assetName: String) {
        // Fire-and-forget in viewModelScope, so the write continues even if this fragment is
        // destroyed.
        viewModel.viewModelScope.launch {
            viewModel.markAsObtained(assetName)
        }
    }
}
