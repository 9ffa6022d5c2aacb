/*
 * Builds the home screen: a drawer layout holding a navigation section, a tabbed catalog pager and
 * an auto-scrolling promotions carousel. All three sections are created in onCreateView and
 * dropped in onDestroyView. onViewCreated binds view-model flows to the key, ticket and premium
 * widgets and registers back-press checks with the navigation manager. It also starts the
 * consent-form load and may show the premium pop-up or grant daily gold. onStart and onStop pair
 * EventBus registration with adding and removing this fragment as a listener of the three
 * sections, so events and callbacks arrive only while the fragment is started.
 */
package app.ui.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import app.consent2.ConsentFormCallback
import app.consent2.ConsentFormHolder
import app.consent2.ConsentStatusListener
import app.core.ColorCountTracker
import app.core.FrequencyCapper
import app.databinding.FragmentHomeBinding
import app.domain.core.AppResources
import app.data.consumables.ConsumableType
import app.data.consumables.ConsumablesRepository
import app.domain.usecases.AddGold
import com.example.app.eventbus.OnInstallButtonClicked
import com.example.app.eventbus.OnReturnToLeftSide
import com.example.app.eventbus.RequestShowGallery
import com.example.app.eventbus.RequestShowRatingDialog
import com.example.app.eventbus.RequestShowShareDialog
import com.example.app.eventbus.RequestShowShop
import app.storage.CounterStore
import app.storage.TaskQueue
import app.ui.backstack.BackStackFragment
import app.ui.toast.MessagePresenter
import app.ui.action.ItemsClickListener
import app.ui.action.LabeledAction
import app.shop.ShopFragment
import app.ui.dialog.submit.ClaimDailyGoldDialog
import app.ui.dialog.premium.PremiumPopUpDialogFragment
import app.ui.dialog.purchase.PremiumDialogFragment
import app.stats.ui.ShopPopupDialog
import app.progression.ProgressionRewardsFragment
import app.consent.SettingsFragment
import app.catalog.items.CatalogView
import app.catalog.pager.CatalogPagerView
import app.ui.navigation.NavigationContract
import app.ui.navigation.NavigationHolder
import app.navigation.Check
import app.ui.adapter.AutoScrollCarousel
import app.ui.adapter.CarouselContract
import app.ui.adapter.CarouselItem
import app.ui.click.RatingActionListener
import app.ui.click.RatingView
import com.google.ads.consent.ConsentForm
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.soldalio.colorbynumber.R
import java.net.MalformedURLException
import java.net.URL
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves as the listener for all three sections: page changes come from the catalog, item taps
 * from the carousel, and menu actions from the navigation section.
 */
class HomeFragment : BackStackFragment(), CatalogView.PageListener, CarouselContract.Listener,
    NavigationContract.NavigationListener {

    private val viewModel by viewModel<HomeFragmentViewModel>()
    private val inventory by inject<ColorCountTracker>()
    private val counterStore by inject<CounterStore>()
    private val frequencyCapper by inject<FrequencyCapper>()
    val ratingStore by inject<TaskQueue>()
    private val messenger by inject<MessagePresenter>()
    private val appResources by inject<AppResources>()

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! access depends on
     * being inside that window.
     */
    @JvmField var binding: FragmentHomeBinding? = null
    /**
     * Assigned in onViewCreated and removed in onDestroyView, so onDestroyView assumes
     * onViewCreated has run.
     */
    private lateinit var drawerListener: DrawerLayout.DrawerListener
    /**
     * The three section fields share the binding's lifetime and are cleared in onDestroyView;
     * onStart and onStop dereference them with !!, which relies on onStop running before
     * onDestroyView.
     */
    private var topSection: NavigationContract? = null
    private var promotionsSection: CarouselContract? = null
    @JvmField var pagerSection: CatalogView? = null

    /**
     * Opens settings with request_code -1, the same placeholder code passed by onRewards and the
     * shop pop-up.
     */
    override fun onSettings() {
        SettingsFragment().also {
            it.arguments = Bundle().apply { putInt("request_code", -1) }
        }.show(parentFragmentManager, SettingsFragment::class.java.name)
    }

    override fun onPremium() {
        val fragment = PremiumDialogFragment()
        fragment.arguments = Bundle()
        fragment.show(parentFragmentManager, PremiumDialogFragment::class.java.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Each section below is inflated into its own container and its root view added there. The
        // tab layout is attached only after the pager's root is in place.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)

        binding!!.navigationViewContainer.let { frame ->
            topSection = NavigationHolder(inflater, frame)
            frame.addView(topSection!!.rootView)
        }

        binding!!.contentContainer.let { frame ->
            pagerSection = CatalogPagerView(inflater, frame, childFragmentManager)
            frame.addView(pagerSection!!.rootView)
            pagerSection!!.attachTabLayout(binding!!.tabLayout)
        }

        binding!!.cardViewPagerContainer.let { frame ->
            promotionsSection = AutoScrollCarousel(inflater, frame, appResources)
            frame.addView(promotionsSection!!.rootView)
        }

        return binding!!.root

    }

    /**
     * Leaving page 0 pushes the "backToFirstPage" key, so the next back press runs the check
     * registered in onViewCreated. For example, on page 2 back returns to page 0 instead of
     * leaving the screen.
     */
    override fun onPageSelected(position: Int) {
        val key = HomeFragment::class.java.name
        when (position) {
            0 -> {}
            else -> {
                requireNavigationManager().backStack().push(key, "backToFirstPage")
            }
        }
    }

    /**
     * Auto-scroll is stopped before the carousel reference is dropped. The drawer listener is
     * removed while binding is still set, because the drawer layout is reached through it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        topSection = null
        promotionsSection?.stopAutoScroll()
        promotionsSection = null
        pagerSection = null
        binding!!.drawerLayout.removeDrawerListener(drawerListener)
        binding = null
    }

    /**
     * Each LabeledAction pairs a label shown in a plain list dialog with a lambda that
     * ItemsClickListener runs when its row is tapped.
     */
    override fun onDeveloper() {
        val context = requireContext()
        val developerActions = arrayOf(LabeledAction("reset seen (new labels)") {
            lifecycleScope.launch(Dispatchers.IO) {
                // Runs on the IO dispatcher in the fragment's lifecycle scope rather than the
                // view's, so it continues if only the view is destroyed.
                SeenStateUpdater(this@HomeFragment).run()
            }
        }, LabeledAction("refill ticket") {
            // Adds one ticket only when the current observed count is exactly 0. With a count of
            // 2, nothing happens.
            val repository = get<ConsumablesRepository>()
            val observable = repository.observeCount(ConsumableType.CRAZY_WHEEL_TICKET)
            if (observable.value == 0) {
                lifecycleScope.launch {
                    repository.add(ConsumableType.CRAZY_WHEEL_TICKET, 1)
                }
            }
        }, LabeledAction("show consumables shop") {
            ShopFragment().show(parentFragmentManager, ShopFragment::class.java.name)
        }, LabeledAction("show share dialog") {
            // The path points at temp.png in the app's private files directory; the event carries
            // only the path, and no file is written here.
            val absolutePath = "${requireContext().filesDir}/temp.png"
            EventBus.getDefault().post(RequestShowShareDialog(absolutePath))
        }, LabeledAction("show premium popup") {
            PremiumPopUpDialogFragment().also {
                it.arguments = Bundle()
            }.show(parentFragmentManager, PremiumPopUpDialogFragment::class.java.name)
        }, LabeledAction("show shop popup") {
            ShopPopupDialog().also {
                it.arguments = Bundle().also { it.putInt("request_code", -1) }
            }.show(parentFragmentManager, PremiumPopUpDialogFragment::class.java.name)
        }, LabeledAction("show inventory") {
            val context = requireContext()
            // Logs one line per tracked resource id, using the resource's entry name rather than
            // its numeric id.
            val msg = buildString {
                appendLine(" ")
                appendLine("=====================")
                appendLine(">>>>> Inventory <<<<<")
                for ((resourceId, count) in inventory.counts) {

                    val entryName = context.resources.getResourceEntryName(resourceId)

                    appendLine("$entryName = $count")
                }
                appendLine(">>>>> Inventory <<<<<")
                appendLine("=====================")
            }
            Log.d("HomeFragment", msg)
        }, LabeledAction("dump workmanager to logcat") {
            val workManager = WorkManager.getInstance(requireContext())
            // Passing every WorkInfo state makes the query match all work regardless of status.
            val workQuery = WorkQuery.Builder.fromStates(WorkInfo.State.values().toList()).build()
            val workInfos = workManager.getWorkInfos(workQuery)
            // get() on the returned future blocks until the query result is available.
            for (workInfo in workInfos.get()) {
                Log.d("echo", workInfo.toString())
            }
        }, LabeledAction("toggle subscription") {
            TODO()
        }, LabeledAction("add 100 gold", fun() {
            val addGold = get<AddGold>()
            // Launched in the view lifecycle scope, so the grant is cancelled if the view is
            // destroyed before addGold completes.
            viewLifecycleOwner.lifecycleScope.launch {
                addGold(100)
            }
        }))
        AlertDialog.Builder(context).apply {
            setTitle("Developer Menu")
            val adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, developerActions)
            setAdapter(adapter, ItemsClickListener(developerActions))
        }.create().show()
    }


    override fun onGallery() {
        EventBus.getDefault().post(RequestShowGallery())
    }

    /**
     * Registration here is mirrored in onStop, so EventBus events and section callbacks reach this
     * fragment only while it is started.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
        topSection!!.addListener(this)
        promotionsSection!!.addListener(this)
        pagerSection!!.addListener(this)
    }

    /**
     * No thread mode is given, so this runs on whichever thread posts the event; it reloads the
     * pager contents.
     */
    @Subscribe
    fun onEvent(@Suppress("UNUSED_PARAMETER") event: OnReturnToLeftSide) {
        pagerSection!!.refresh()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        topSection!!.removeListener(this)
        promotionsSection!!.removeListener(this)
        pagerSection!!.removeListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Item lists from the view model are handed to ItemsObserver, which is tied to the view
        // lifecycle so it stops observing when the view is destroyed.
        viewModel.items.observe(viewLifecycleOwner, ItemsObserver(this))

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection below STARTED and restarts it on return, so
            // binding is only touched while the view is live. A count of 0 shows the "more keys"
            // mark.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.goldenKeyCount.collect {
                    if (it == 0) {
                        binding!!.moreKeysMark.visibility = View.VISIBLE
                    } else {
                        binding!!.moreKeysMark.visibility = View.GONE
                    }
                    binding!!.numberOfKeysLabel.text = "$it"
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.crazyWheelTicketCount.collect {
                    // With 0 tickets the wheel button is hidden and the "more tickets" mark shown;
                    // any positive count does the reverse.
                    if (it == 0) {
                        binding!!.moreTicketsMark.visibility = View.VISIBLE
                        binding!!.crazyWheelButton.visibility = View.GONE
                    } else {
                        binding!!.moreTicketsMark.visibility = View.GONE
                        binding!!.crazyWheelButton.visibility = View.VISIBLE
                    }
                    binding!!.numberOfTicketsLabel.text = "$it"
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.canGrantDailyGold.collect {
                    // The premium button is hidden while daily gold can be granted and shown
                    // otherwise.
                    binding!!.getPremiumButton.visibility = if (it) View.GONE else View.VISIBLE
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emitted amount opens a new claim dialog with that amount under key_amount;
                // nothing here suppresses repeats.
                viewModel.grantRequestsFlow.collect { amount ->
                    ClaimDailyGoldDialog().also {
                        it.arguments = Bundle().apply {
                            putInt("key_amount", amount)
                        }
                    }.show(parentFragmentManager, ClaimDailyGoldDialog::class.java.name)
                }
            }
        }


        binding!!.menuButton.setOnClickListener(DrawerOpenClick(this))
        binding!!.keyCounter.setOnClickListener(ShopClick.instance)
        binding!!.ticketCounter.setOnClickListener(NoMoreTicketClick(this))
        binding!!.crazyWheelButton.setOnClickListener(CrazyWheelClick.instance)
        binding!!.getPremiumButton.setOnClickListener(PremiumClick.instance)

        // Back-press check: it returns true, meaning the back press is consumed, only when the
        // pager was not on page 0 and has just been moved there.
        val pageCheck = object : Check {
            override fun isChecked(): Boolean {
                var handled = false
                if (!pagerSection!!.isOnFirstPage()) {
                    pagerSection!!.setCurrentPage(0)
                    handled = true
                }
                return handled
            }
        }
        requireNavigationManager().registerAction("backToFirstPage", pageCheck)

        // Closes the start drawer and reports the back press as handled only when that drawer was
        // open.
        val closeDrawerCheck = object : Check {
            override fun isChecked(): Boolean {
                var handled = false
                val drawerLayout = binding!!.drawerLayout
                if (drawerLayout.isDrawerOpen(Gravity.START)) {
                    binding!!.drawerLayout.closeDrawer(Gravity.START)
                    handled = true
                }
                return handled
            }
        }

        requireNavigationManager().registerAction("close drawer", closeDrawerCheck)

        // Opening the drawer pushes its back key and closing it removes that key, so the "close
        // drawer" check is queued only while the drawer is open.
        drawerListener = object : DrawerLayout.SimpleDrawerListener() {
            // While the drawer is open, back runs the "close drawer" check first.
            override fun onDrawerOpened(drawerView: View) {
                requireNavigationManager().backStack().push(this@HomeFragment::class.java.name, "close drawer")
            }

            override fun onDrawerClosed(drawerView: View) {
                requireNavigationManager().backStack().remove(this@HomeFragment::class.java.name, "close drawer")
            }
        }
        binding!!.drawerLayout.addDrawerListener(drawerListener)


        // The carousel list is fixed here; each item's application id later builds the market link
        // in onItemSelected.
        promotionsSection!!.setItems(listOf(CarouselItem(applicationId = "com.example.greatalchemy2", imagePath = "apppromotions/alchemy_screens.png"), CarouselItem(applicationId = "com.example.sudoku", imagePath = "apppromotions/sudoku_screens.png"), CarouselItem(applicationId = "com.example.maze", imagePath = "apppromotions/maze_screens.png")))

        promotionsSection!!.startAutoScroll()

        // Items are fetched in the view model's scope, so the fetch can outlive this view; results
        // arrive through the items observer above.
        viewModel.viewModelScope.launch { viewModel.fetchItems() }

        val consentFormHolder = get<ConsentFormHolder>()
        val consentInformation = ConsentInformation.getInstance(requireContext())
        val publisherIds = arrayOf("pub-0000000000000000")
        val consentStatusListener = ConsentStatusListener()
        // Requests a consent status refresh; the check below reads whatever status is stored at
        // that moment, not the result of this request.
        consentInformation.requestConsentInfoUpdate(publisherIds, consentStatusListener)

        if (ConsentInformation.getInstance(requireContext()).consentStatus == ConsentStatus.UNKNOWN) {
            var url: URL? = null
            try {
                // If the URL is malformed the exception is printed and the form is still built
                // with a null URL.
                url = URL("https://app-pages.example/color_by_number_private_policy.html")
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            }
            val form = ConsentForm.Builder(this.requireContext(), url)
                .withListener(ConsentFormCallback(consentFormHolder, ShowConsentFormAction))
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build()
            // The form is stored in the holder before load(), and the same holder is passed to the
            // form's callback.
            consentFormHolder.form = form
            form.load()
        }

        // The premium pop-up is considered only when daily gold cannot be granted. From launch 3
        // onward it passes a coin flip about half the time, and then the frequency capper decides
        // and its state is saved.
        val launchCount = counterStore.getCount(R.id.launch_count)
        if (!viewModel.canGrantDailyGold.value) {
            // from the third launch on, offer the premium pop-up about every second time
            if (launchCount >= 3 && Random.nextDouble() >= 0.5) {
                frequencyCapper.tryShow(R.id.rc_show_premium_pop_up, ShowPremiumPopUpAction())
                frequencyCapper.save()
            }
        }

        with(viewModel) {
            // On the first launch the count is 1, so no gold is granted. On later launches,
            // markIfNewDay decides whether today is new; the last-shown value is persisted either
            // way.
            if (usageCounter.getCount(R.id.launch_count) > 1) {
                // try grant daily gold only after first launch
                if (dailyGate.markIfNewDay(R.id.daily_gold)) {
                    viewModelScope.launch {
                        tryGrantDailyGold()
                    }
                }
                dailyGate.saver.setValue(dailyGate.lastShown)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(@Suppress("UNUSED_PARAMETER") event: RequestShowRatingDialog) {
        showRatingDialog()
    }

    /**
     * Builds a bottom sheet around a RatingView. Tapping rate dismisses it and opens the store
     * page for this package.
     */
    fun showRatingDialog() {
        val dialog = BottomSheetDialog(requireContext())
        val inflater = LayoutInflater.from(requireContext())
        RatingView(inflater, null).let {
            it.addListener(object : RatingActionListener {
                override fun onRate() {
                    // close dialog. cancel listener won't be invoked
                    dialog.dismiss()
                    val uri = Uri.parse("market://details?id=" + requireContext().packageName)
                    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                    try {
                        startActivity(goToMarket)
                        // After a successful launch the next rating prompt is scheduled 56 days
                        // (28 * 2) ahead. If no market app exists, a toast is shown and the prompt
                        // is scheduled 28 days ahead instead.
                        val availableAt = Date().time + TimeUnit.DAYS.toMillis(28 * 2)
                        ratingStore.schedule(R.id.show_rating_dialog, availableAt)
                        ratingStore.save()
                    } catch (ignored: ActivityNotFoundException) {
                        messenger.showToast("unable to find market app", Toast.LENGTH_LONG)
                        val availableAt = Date().time + TimeUnit.DAYS.toMillis(28 * 1)
                        ratingStore.schedule(R.id.show_rating_dialog, availableAt)
                        ratingStore.save()
                    }
                }
            })
            dialog.setContentView(it.rootView)
        }

        // Cancelling the sheet, for example with back or an outside tap, is handled by
        // RatingCancelListener, which is not called on dismiss().
        dialog.setOnCancelListener(RatingCancelListener(this))
        dialog.show()

    }

    override fun onShop() {
        // button action
        EventBus.getDefault().post(RequestShowShop())
    }

    override fun onCloseDrawer() {
        // button action
        binding!!.drawerLayout.closeDrawer(Gravity.START)

    }

    override fun onContact() {
        // button action
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        // The recipient, subject and prefilled body go into extras of a mailto SENDTO intent.
        val extras = arrayOf("support@mail.example")
        intent.putExtra(Intent.EXTRA_EMAIL, extras)
        intent.putExtra(Intent.EXTRA_SUBJECT, "Color by Number")
        val body = "appId: com.example.colorbynumber\nversion: 2.5.2\n>>> Write your message below. <<<\n\n"
        intent.putExtra(Intent.EXTRA_TEXT, body)
        // If no app can handle the mail intent, the tap does nothing and no message is shown.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        }

    }

    override fun onRate() {
        showRatingDialog()
    }

    override fun onRewards() {
        // Unlike the other dialogs, rewards is shown with childFragmentManager, so it belongs to
        // this fragment.
        ProgressionRewardsFragment().also {
            it.arguments = Bundle().apply { putInt("request_code", -1) }
        }.show(childFragmentManager, ProgressionRewardsFragment::class.java.name)
    }

    override fun onMoreApps() {
        try {
        // Opens a market search for the publisher's apps and shows a toast if no market app can
        // handle it.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example+Studio")))
        } catch (ignored: ActivityNotFoundException) {
            messenger.showToast("unable to find market app", Toast.LENGTH_LONG)
        }
    }

    override fun onItemSelected(item: CarouselItem) {
        val uri = Uri.parse("market://details?id=" + item.applicationId)
        // The install event is posted before the market launch is tried, so it is sent even when
        // no market app exists and the toast appears.
        EventBus.getDefault().post(OnInstallButtonClicked(item.applicationId))
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(goToMarket)
        } catch (ignored: ActivityNotFoundException) {
            messenger.showToast("unable to find market app", Toast.LENGTH_LONG)
        }
    }
}
