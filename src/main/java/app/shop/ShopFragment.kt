/*
 * Shows the shop as a full-screen dialog. It places a toolbar and a consumables list into the
 * binding's two frames, sends item clicks to ShopViewModel or to the activity-shared
 * BillingViewModel, and shows their flows as gold text, list items, toasts, gift requests and
 * rewarded ads. Listeners are attached in onStart and removed in onStop. Flows are collected only
 * while the view is at least STARTED. Setup order matters: onCreateView sets toolbarView and
 * consumablesList, onViewCreated sets adListener, and onStart needs all three.
 */
package app.shop

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.billing.BillingViewModel
import app.consent2.AdUnitConfig
import app.consent2.RewardedAds
import app.databinding.FragmentShopBinding
import androidx.databinding.DataBindingUtil
import app.domain.core.AppResources
import app.ui.toast.MessagePresenter
import app.ui.toolbar.ToolbarView
import app.ui.toolbar.ToolbarViewImpl
import com.example.app.eventbus.RequestOpenGift
import com.google.android.gms.ads.rewarded.RewardItem
import com.soldalio.colorbynumber.R
import kotlinx.coroutines.flow.collect
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import shop.consumables.ConsumablesListController
import shop.consumables.ConsumablesView
import shop.consumables.ShopItem

class ShopFragment : DialogFragment(),
	ToolbarView.NavigationListener, ConsumablesView.Listener {
	private val toastHelper: MessagePresenter by inject()
	private val appResources: AppResources by inject()
	private val shopViewModel: ShopViewModel by viewModel()
	/**
	 * Obtained with sharedViewModel, so this instance is scoped to the host activity and shared
	 * with it rather than created for this fragment.
	 */
	private val billingViewModel: BillingViewModel by sharedViewModel()
	private val rewardedAds: RewardedAds by inject()
	private val adUnitConfig: AdUnitConfig by inject()
	private lateinit var binding: FragmentShopBinding
	private lateinit var toolbarView: ToolbarView
	private lateinit var consumablesList: ConsumablesView
	/**
	 * Assigned at the end of onViewCreated, which runs before onStart registers it with
	 * rewardedAds.
	 */
	private lateinit var adListener: RewardedAds.RewardedAdListener
	
	override fun onNavigate() {
		dismiss()
	}
	
	/**
	 * The window can be null here, so the safe calls just skip the animation in that case.
	 */
	override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState).apply {
		window?.attributes?.windowAnimations = R.style.DialogAnimation
	}
	
	override fun onWatchAdClicked(item: ShopItem.WatchAd) {
		shopViewModel.onWatchAdButtonClicked()
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		// Set before super.onCreate so the theme is in place when onCreateDialog later builds the
		// dialog.
		setStyle(DialogFragment.STYLE_NORMAL, R.style.GdxTheme)
		super.onCreate(savedInstanceState)
	}
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// attachToRoot is false because the fragment returns binding.root and the framework
		// attaches it.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop, container, false)
		with(binding) {
			toolbarView = ToolbarViewImpl(inflater, secondFrame)
			toolbarView.setTitle("Shop")
			secondFrame.addView(toolbarView.rootView)
			consumablesList =
				ConsumablesListController(inflater, firstFrame, appResources).apply {
					firstFrame.addView(rootView)
				}
		}
		
		return binding.root
	}
	
	override fun onVirtualMoneyClicked(item: ShopItem.VirtualMoneyProduct) {
		// When canBuy is false, no purchase request is sent and the user gets a toast instead.
		if (item.canBuy) {
			shopViewModel.onBuyItemButtonClicked(item.consumable)
		} else {
			toastHelper.showToast("Item already owned.", Toast.LENGTH_SHORT)
		}
	}
	
	override fun onRealMoneyClicked(item: ShopItem.RealMoneyProduct) {
		// Unlike features and virtual-money items, no canBuy check is made here; every click
		// starts the billing flow for the item's sku.
		billingViewModel.launchBillingFlow(activity = requireActivity(), sku = item.sku)
	}

    override fun onStart() {
        super.onStart()
        // Paired with the removals in onStop so no callbacks arrive while the fragment is stopped.
        toolbarView.addListener(this)
        consumablesList.addListener(this)
        rewardedAds.addListener(adListener)
    }
	
	override fun onFeatureClicked(item: ShopItem.Feature) {
		if (item.canBuy) {
			billingViewModel.launchBillingFlow(activity = requireActivity(), sku = item.sku)
		} else {
			toastHelper.showToast("Item already owned.", Toast.LENGTH_SHORT)
		}
	}
	
	override fun onStop() {
        super.onStop()
        toolbarView.removeListener(this)
        consumablesList.removeListener(this)
        rewardedAds.removeListener(adListener)
    }
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Each flow gets its own coroutine because collect suspends until cancelled.
		// repeatOnLifecycle cancels the collector on stop and restarts it on the next start, so a
		// stopped dialog does not update its views.
		viewLifecycleOwner.lifecycleScope.launchWhenCreated {
			viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
				shopViewModel.goldCount
					.collect {
						binding.titleView.text = it.toString()
					}
			}
		}
		
		viewLifecycleOwner.lifecycleScope.launchWhenCreated {
			viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
				shopViewModel.items
					.collect { consumablesList.submitItems(it) }
			}
		}
		
		viewLifecycleOwner.lifecycleScope.launchWhenCreated {
			viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
				// The event's value is ignored; each emission posts one RequestOpenGift to the
				// default EventBus.
				shopViewModel.purchaseEvents
					.collect { EventBus.getDefault().post(RequestOpenGift()) }
			}
		}
		
		viewLifecycleOwner.lifecycleScope.launchWhenCreated {
			viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
				shopViewModel.messageEvents
					.collect {
						toastHelper.showToast(it, Toast.LENGTH_SHORT)
					}
			}
		}

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                shopViewModel.rewardEvents
                    .collect {
                        // Each reward event shows an ad for the configured rewarded unit id. The
                        // reward comes back later through adListener.
                        rewardedAds.show(
                            requireActivity(),
                            adUnitConfig.rewardedAdUnitId()
                        )
                    }
            }
        }
		
		viewLifecycleOwner.lifecycleScope.launchWhenCreated {
			viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
				billingViewModel.events
					.collect {
						toastHelper.showToast(it, Toast.LENGTH_SHORT)
					}
			}
		}
		
		// Only onUserEarnedReward is overridden; the other callbacks keep the empty base
		// behaviour.
		adListener = object : RewardedAds.EmptyRewardedAdListener(){
			override fun onUserEarnedReward(
				adUnitId: String,
				reward: RewardItem,
				extra: Any?
			) {
				// Only rewards earned through this screen's ad unit count here
				if (adUnitId == adUnitConfig.rewardedAdUnitId()) {
					shopViewModel.onUserEarnedReward()
				}
			}
		}
	}
}
