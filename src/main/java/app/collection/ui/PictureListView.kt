/*
 * Shows collection items in a two-column vertical grid and passes what happens there to every
 * registered listener. The constructor inflates the layout and sets up the grid, per-type
 * recycling limits and the adapter, whose click callbacks fan out to the listeners. A scroll
 * listener maps the grid's visible positions onto allItems, a copy of the last list the adapter
 * committed, and reports that range. Setting items submits a new list; once the adapter commits
 * it, allItems and the span lookup are refreshed together.
 */
package app.collection.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.consent2.NativeAdProvider
import app.databinding.LayoutPictureListBinding
import app.domain.core.AppResources
import app.ui.base.ItemSetBase
import app.collection.model.CollectionItem
import app.collection.model.CollectionView
import app.ui.throttle.ClickIntervalTimer
import com.soldalio.colorbynumber.R

class PictureListView(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    nativeAdProvider: NativeAdProvider,
    appResources: AppResources
)
    : ItemSetBase<CollectionView.CollectionListener>(),
      CollectionView
{

    private val binding: LayoutPictureListBinding =
        DataBindingUtil.inflate(inflater, R.layout.layout_picture_list, parent, false)

    private val adapter: CollectionAdapter
    private val layoutManager: GridLayoutManager
    private val allItems = ArrayList<CollectionItem>()

    init {
        rootView = binding.root
        layoutManager = GridLayoutManager(rootContext, 2, RecyclerView.VERTICAL, false)

        with(binding.recyclerView) {
            this.layoutManager = this@PictureListView.layoutManager
            this.itemAnimator = null

            // Pool limits are keyed by view type, which the adapter makes equal to the layout id;
            // the daily picture layout gets no limit of its own here.
            recycledViewPool.setMaxRecycledViews(R.layout.layout_collection_item_small_native_ad_item, 4)
            recycledViewPool.setMaxRecycledViews(R.layout.layout_collection_item_picture_item, 16)
            recycledViewPool.setMaxRecycledViews(R.layout.layout_collection_item_app_promotion_item, 1)
            recycledViewPool.setMaxRecycledViews(R.layout.layout_collection_item_crazy_wheel_item, 1)

                    // Each callback hands the clicked item to every registered listener, and one
                    // click timer built from the long animation duration is shared by all
                    // click-handling holders.
                    this@PictureListView.adapter = CollectionAdapter(
                nativeAdProvider = nativeAdProvider,
                clickTimer = ClickIntervalTimer(appResources.longAnimationMillis),
                onPictureItemClicked = { item: CollectionItem.PictureItem ->
                    listeners.forEach { it.onPictureItemClicked(item) }
                },
                onCrazyWheelItemClicked = { item: CollectionItem.CrazyWheelItem ->
                    listeners.forEach { it.onCrazyWheelItemClicked(item) }
                },
                onAppPromotionItemClicked = { item: CollectionItem.AppPromotionItem ->
                    listeners.forEach { it.onAppPromotionItemClicked(item) }
                })
            adapter = this@PictureListView.adapter

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val firstVisible = this@PictureListView.layoutManager.findFirstVisibleItemPosition()
                    val lastVisible = this@PictureListView.layoutManager.findLastVisibleItemPosition()
                    // Either position is -1 when no item is visible, for example before the first
                    // layout pass or with an empty list.
                    if (firstVisible != -1 && lastVisible != -1) {
                        // subList excludes its end index, hence the +1: first 2 and last 5 give
                        // items 2 to 5, four in all. The result is a view backed by allItems, not
                        // a copy.
                        val visibleItems = allItems.subList(firstVisible, lastVisible + 1)
                                        listeners.forEach { it.onVisibleItemsChanged(visibleItems) }

                    }
                }
            })

        }
    }

    // Reading returns only the currently visible items; writing replaces the whole list.
    override var items: List<CollectionItem>
        get() {
            val firstVisible = layoutManager.findFirstVisibleItemPosition()
            val lastVisible = layoutManager.findLastVisibleItemPosition()
                return if (firstVisible != -1 && lastVisible != -1) {
                val visibleItems = allItems.subList(fromIndex = firstVisible, toIndex = lastVisible + 1)
                                                    visibleItems
            } else {
                emptyList()
            }
        }
        set(value) {
            // allItems keeps its own copy for index lookups while scrolling, in step with the list
            // the adapter shows: both change only once the adapter has taken the new list.
            adapter.submitList(value) {
            allItems.clear()
                    allItems.addAll(value)

                            // Built from the new list so the full-width rows (a leading wheel or
                            // promotion item, and every ad) match the positions just committed.
                            layoutManager.spanSizeLookup = ColumnSpanSizeLookup(value)
            }
        }

}
