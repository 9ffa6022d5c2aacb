/*
 * Owns the mutable items list that the selector view edits directly, creates one ColorItemViewImpl
 * per holder, and turns a holder's click into a call with the adapter position and the item at
 * that position.
 */
package app.ui.colorselector.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.domain.core.AppResources
import app.ui.colorselector.ColorItem
import app.ui.colorselector.ColorItemView
import app.ui.throttle.ClickIntervalTimer
import app.ui.throttle.ClickTimer

class ColorSelectorAdapter(val values: AppResources,
                           private val onItemClick: (position: Int, item: ColorItem) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = arrayListOf<ColorItem>()

    /**
     * One timer instance is handed to every cell, with the long animation duration as its
     * interval.
     */
    private val clickTimer: ClickTimer = ClickIntervalTimer(values.longAnimationMillis)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ColorViewHolder).view.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = ColorItemViewImpl(inflater,
                parent,
                clickTimer,
                values)
        // The item is looked up when the click happens, so it reflects the list as it is at that
        // moment.
        return ColorViewHolder(view, onItemClick = { index -> onItemClick(index, items[index]) })
    }

    fun clearHighlight(position: Int) {
        // Only an empty list is skipped; otherwise position must be a valid index.
        if (items.size > 0)
            items[position].highlighted = false
    }

    class ColorViewHolder(val view: ColorItemView,
                          val onItemClick: (index: Int) -> Unit) : RecyclerView.ViewHolder(view.rootView!!)
                                                                    , ColorItemView.ClickListener {
        init {
            view.addListener(this)
        }

        override fun onClick() {
            // NO_POSITION occurs while the holder is being removed or updates are pending, so such
            // clicks are dropped.
            if (adapterPosition != RecyclerView.NO_POSITION) onItemClick(adapterPosition)
        }
    }
}
