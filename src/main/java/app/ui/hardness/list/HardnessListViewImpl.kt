/*
 * Builds the hardness list screen. It inflates the layout, shows rows in a two-column grid through
 * a HardnessAdapter, and fans the adapter's selection and click callbacks out to every registered
 * ItemListener. setItems passes each new list straight to the adapter's submitList.
 */
package app.ui.hardness.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.soldalio.colorbynumber.R
import androidx.recyclerview.widget.SimpleItemAnimator
import app.databinding.LayoutHardnessListBinding
import app.domain.core.AppResources
import app.ui.base.ItemSetBase
import app.ui.hardness.list.HardnessListContract.ItemListener

class HardnessListViewImpl(
        inflater: LayoutInflater,
        group: ViewGroup?,
        values: AppResources,
        selectedIndex: Int
): ItemSetBase<ItemListener>(), HardnessListContract {

    val binding: LayoutHardnessListBinding
    val adapter: HardnessAdapter

    init {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_hardness_list, group, false)
        val rootView = binding.root
        setRootView(rootView)
        // Two columns with vertical scrolling, not reversed.
        val layoutManager = GridLayoutManager(rootContext, 2, GridLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager

        // selectedIndex is given to the adapter only at construction; this class keeps no
        // selection of its own.
        adapter = HardnessAdapter(
                values = values,
                selectedIndex = selectedIndex,
                onItemSelected = { item ->
                    for (listener in listeners) {
                        // Each adapter event is forwarded to every listener in listeners.
                        listener.onItemSelected(item)
                    }
                },
                onItemClicked = { item ->
                    for (listener in listeners) {
                        // Clicks are forwarded the same way as selections, with the item the
                        // adapter passes.
                        listener.onItemClicked(item)
                    }
                }
        )
        binding.recyclerView.adapter = adapter
        // Change animations are turned off so the check mark swaps in place when rows are
        // notified. The cast expects the default animator, which is a SimpleItemAnimator.
        val itemAnimator = binding.recyclerView.itemAnimator
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    override fun setItems(items: List<HardnessItem>) {
        // The list is passed as given; this view keeps no copy.
        adapter.submitList(items)
    }
}
