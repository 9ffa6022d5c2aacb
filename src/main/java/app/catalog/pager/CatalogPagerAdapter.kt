/*
 * Pager adapter that builds one CollectionFragment per catalog item and keeps lookup tables of the
 * fragments currently alive. instantiateItem records each fragment by position and by index, and
 * destroyItem removes it again, so CatalogPagerView can reach live pages by position. Callers must
 * replace items and then call notifyDataSetChanged.
 */
package app.catalog.pager

import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.catalog.items.CatalogItem
import app.catalog.items.Selectable
import app.ui.collection.CollectionFragment

class CatalogPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Filled by CatalogPagerView; getCount and getPageTitle read it directly.
     */
    val items: MutableList<CatalogItem> = mutableListOf()

    val fragments = mutableListOf<Fragment>()
    val fragmentIndices = mutableMapOf<Fragment, Int>()
    /**
     * CatalogPagerView uses this to activate or deactivate the page at a position; a missing key
     * means that page is not currently instantiated.
     */
    val fragmentsByPosition = mutableMapOf<Int, Fragment>()

    override fun getItem(position: Int): Fragment {
        val item = items[position]
        return CollectionFragment().apply { arguments = bundleOf("item" to item) }
    }

    // Tracks every fragment the pager shows, whether newly created or restored
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        fragments += fragment
        fragmentIndices[fragment] = position
        fragmentsByPosition[position] = fragment
        // The first page shown never goes through a scroll, so it is activated here.
        if(fragment is Selectable && position == 0) fragment.setActive(true)
        return fragment
    }

    override fun getCount(): Int = items.size

    override fun getPageTitle(position: Int): CharSequence? = items[position].title

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val fragment = obj as Fragment
        fragmentsByPosition.remove(position)
        fragmentIndices.remove(fragment)
        fragments.remove(fragment)
        super.destroyItem(container, position, obj)
    }
}
