/*
 * Catalog screen built on a ViewPager whose pages come from CatalogPagerAdapter. A page-change
 * listener forwards selections to registered PageListeners. Once scrolling stops, it moves the
 * active state from the previously selected Selectable page to the current one. selectedPage is
 * the state shared by those callbacks. Items go in through setItems, which swaps the adapter's
 * list and notifies it.
 */
package app.catalog.pager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import app.databinding.ViewPagerBinding
import app.ui.base.ItemSetBase
import app.catalog.items.CatalogItem
import app.catalog.items.CatalogView
import app.catalog.items.Selectable
import app.ui.backstack.BackPressHandler
import com.google.android.material.tabs.TabLayout
import com.soldalio.colorbynumber.R

class CatalogPagerView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    fragmentManager: FragmentManager
) : ItemSetBase<CatalogView.PageListener>(), CatalogView {

    private val binding = DataBindingUtil.inflate<ViewPagerBinding>(inflater, R.layout.layout_catalog, container, false)!!
    private val adapter = CatalogPagerAdapter(fragmentManager)
    /**
     * Position of the page last made active by the scroll callback; -1 means none yet.
     */
    private var selectedPage = -1

    init {
        rootView = binding.root
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                listeners.forEach { it.onPageSelected(position) }
            }

            // Once scrolling settles, deactivate the previous page and activate the current one
            override fun onPageScrollStateChanged(state: Int) {
                if(state == ViewPager.SCROLL_STATE_IDLE) {
                    // Example: selectedPage is 2 and the user swipes to 3; at idle, page 2 gets
                    // setActive(false), page 3 gets setActive(true), and selectedPage becomes 3.
                    if(selectedPage != -1) {
                        (adapter.fragmentsByPosition[selectedPage] as? Selectable)?.setActive(false)
                    }
                    val currentPageIndex = binding.viewPager.currentItem
                    val currentPage = adapter.fragmentsByPosition[currentPageIndex]
                    if(currentPage is Selectable) {
                        currentPage.setActive(true)
                        // Left unchanged when the current page is not Selectable or is not
                        // instantiated.
                        selectedPage = currentPageIndex
                    }
                }
            }
        })
        binding.viewPager.adapter = adapter
    }

    override fun refresh() {
        // Calls handleBackPress on each tracked page that is a BackPressHandler.
        adapter.fragments.forEach { fragment ->
            if(fragment is BackPressHandler) fragment.handleBackPress()
        }
    }

    override fun isOnFirstPage() = binding.viewPager.currentItem == 0

    override fun setItems(items: List<CatalogItem>) {
        adapter.items.run {
            clear()
            addAll(items)
        }
        // Without this notification the ViewPager would not see the new list.
        adapter.notifyDataSetChanged()
    }

    override fun setCurrentPage(page: Int) { binding.viewPager.currentItem = page }

    override fun attachTabLayout(tabLayout: TabLayout) { tabLayout.setupWithViewPager(binding.viewPager) }
}
