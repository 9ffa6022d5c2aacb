/*
 * Describes a view that takes hardness items and reports selections and clicks to a listener.
 */
package app.ui.hardness.list

import app.ui.base.ItemSetCollection

interface HardnessListContract: ItemSetCollection<HardnessListContract.ItemListener> {
    
    interface ItemListener {
        fun onItemSelected(item: HardnessItem)

        fun onItemClicked(item: HardnessItem)
    }

    fun setItems(items: List<HardnessItem>)
}
