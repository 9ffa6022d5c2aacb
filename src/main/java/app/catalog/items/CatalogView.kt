/*
 * Contract for a paged catalog screen: it receives items, changes and reports the selected page,
 * links a TabLayout, and refreshes its pages.
 */
package app.catalog.items

import app.ui.base.ItemSetCollection
import com.google.android.material.tabs.TabLayout

interface CatalogView : ItemSetCollection<CatalogView.PageListener> {

    fun refresh()
    fun isOnFirstPage(): Boolean
    fun setItems(items: List<CatalogItem>)
    fun setCurrentPage(page: Int)
    fun attachTabLayout(tabLayout: TabLayout)

    interface PageListener {
        fun onPageSelected(position: Int)
    }
}
