/*
 * Shows a full-screen dialog with the level rewards list, a toolbar and level progress. Five
 * LiveData streams from ProgressionRewardsViewModel feed the labels, progress bar, rewards list
 * and points. Setup runs in order: onCreate sets the dialog style, onCreateView builds the toolbar
 * and list, and onActivityCreated attaches the observers once the views exist. When a reward is
 * collected, the fragment updates the view model's use counter, posts an event bus request, and
 * replaces the rewards LiveData so the list redraws. Listeners are attached in onStart and removed
 * in onStop.
 */
package app.progression

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import app.databinding.FragmentProgressionRewardsBinding
import app.domain.core.AppResources
import app.data.consumables.ConsumableType
import app.ui.dialog.CallbackDialogFragment
import app.ui.progressionrewards.adapter.RewardsListView
import app.ui.statistics.StatisticsFragment
import app.ui.toolbar.ToolbarView
import app.ui.toolbar.ToolbarViewImpl
import com.example.app.eventbus.RequestCollectReward
import com.example.app.eventbus.RequestOpenGift
import com.soldalio.colorbynumber.R
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ProgressionRewardsFragment : CallbackDialogFragment(),
    ToolbarView.NavigationListener,
    ProgressionRewardsView.ProgressionRewardsListener {

    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel<ProgressionRewardsViewModel>()
    }

    /**
     * AppResources is looked up from Koin lazily and is handed only to RewardsListView.
     */
    private val rewardsConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<AppResources>()
    }

    lateinit var bindings: FragmentProgressionRewardsBinding

    lateinit var toolbarView: ToolbarView
    lateinit var progressionRewardsView: ProgressionRewardsView

    /**
     * The toolbar's navigation button closes the whole dialog rather than popping a back stack.
     */
    override fun onNavigate() {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
            .apply {
                // If the dialog has no window yet, the safe calls skip the enter and exit
                // animation instead of failing.
                val params = window?.attributes
                params?.windowAnimations = R.style.DialogAnimation
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle only takes effect before the dialog is created, so it runs ahead of
        // super.onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.GdxTheme)
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observers use viewLifecycleOwner, so each recreated view gets fresh observers and the
        // old ones are dropped.
        viewModel.currentLevel.observe(viewLifecycleOwner, LevelLabelsObserver(this))
        viewModel.levelProgress.observe(viewLifecycleOwner, ProgressBarObserver(this))
        viewModel.rewards.observe(viewLifecycleOwner, RewardsListObserver(this))
        viewModel.levelPoints.observe(viewLifecycleOwner, LevelPointsObserver(this))
        viewModel.levelPointsNeeded.observe(viewLifecycleOwner, LevelPointsNeededObserver(this))
    }

    override fun onRewardCollected(item: ProgressionItem) {
        // Copies the lazy property into a local once for the rest of this method.
        val viewModel = viewModel
        // A gift is counted under the R.id.collect_gift id and opened without an amount. Other
        // rewards are counted per level key, so level 5 becomes "level_5_reward", and are then
        // posted with their type and amount. Each branch saves the counter right after
        // incrementing it.
        when (item.reward) {
            ConsumableType.GIFT -> {
                viewModel.useCounter.increment(R.id.collect_gift)
                viewModel.useCounter.save()

                EventBus.getDefault().post(RequestOpenGift())
            }

            else -> {
                val key = "level_${item.level}_reward"
                viewModel.useCounter.incrementForKey(key)
                viewModel.useCounter.save()

                val eventBus = EventBus.getDefault()
                val event = RequestCollectReward(
                    item = item.reward,
                    amount = item.amount
                )
                eventBus.post(event)
            }

        }

        // Rebuilds the list for the current level, or for level 1 if none has been emitted yet.
        // Assigning the value redraws the list through RewardsListObserver.
        val level = viewModel.currentLevel.value ?: 1
        viewModel.rewards.value = viewModel.buildRewards(level)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstance: Bundle?): View {
        val bindings = DataBindingUtil.inflate<FragmentProgressionRewardsBinding>(
            inflater,
            R.layout.fragment_progression_rewards,
            container,
            false
        )
        this.bindings = bindings

        // The toolbar goes into the overlay, separate from the rewards container.
        toolbarView = ToolbarViewImpl(inflater, bindings.overlay).apply {
            setTitle("Statistics")

            inflateMenu(R.menu.menu_progression_rewards) {
                when (it) {
                    R.id.details -> {
                        // The details item opens StatisticsFragment as a dialog, with a
                        // request_code argument of -1.
                        StatisticsFragment().apply {
                            arguments = Bundle().apply {
                                putInt("request_code", -1)
                            }
                            // this@ProgressionRewardsFragment is needed because inside apply, this
                            // refers to the StatisticsFragment.
                            show(this@ProgressionRewardsFragment.requireFragmentManager(), StatisticsFragment::class.java.name)
                        }
                    }
                    else -> return@inflateMenu false
                }
                // Returns true only for the details item; any other id returns false above,
                // leaving it unhandled.
                return@inflateMenu true
            }

            bindings.overlay.addView(rootView)
        }

        // The rewards list gets AppResources and is placed in the container below the overlay.
        progressionRewardsView = RewardsListView(inflater, bindings.container, rewardsConfig).apply {
            bindings.container.addView(rootView)
        }

        return bindings.root
    }

    override fun onStart() {
        super.onStart()
        // Matched by the removals in onStop, so a collect tap is only handled while the dialog is
        // started.
        toolbarView.addListener(listener = this)
        progressionRewardsView.addListener(listener = this)
    }

    override fun onStop() {
        super.onStop()
        toolbarView.removeListener(listener = this)
        progressionRewardsView.removeListener(listener = this)
    }

}
