/*
 * Contract for a view that shows one progression item and tells its listeners when items change.
 */
package app.progression

import app.ui.base.ItemSetCollection

interface ProgressionItemView : ItemSetCollection<ProgressionItemView.ProgressionItemViewListener> {

    fun showItem(item: ProgressionItem)

    interface ProgressionItemViewListener {

        fun onItemsChanged()

    }

}
