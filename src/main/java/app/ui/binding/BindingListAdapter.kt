/*
 * A RecyclerView ListAdapter for data-binding rows. Subclasses pick a view type for each item and
 * build the matching BindingViewHolder. onBindViewHolder hands the item at that position to the
 * holder's bind. Item diffing goes through a DiffCallback that forwards to this adapter's
 * comparison methods, and only while a RecyclerView is attached, because attach and detach set and
 * clear the callback's adapter link.
 */
package app.ui.binding

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class BindingListAdapter<T : Any> private constructor(
    val diffCallback: DiffCallback<T>
) : ListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    constructor() : this(DiffCallback())

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return resolveViewType(item)
    }

    abstract fun resolveViewType(item: T): Int

    abstract fun createBindingViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<*, ViewDataBinding>

    /**
     * Diffs that run before attachment find no adapter here and report every pair as different.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        diffCallback.adapter = this
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        val castHolder = holder as BindingViewHolder<T, ViewDataBinding>
        val item = getItem(position)
        castHolder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createBindingViewHolder(parent, viewType)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        diffCallback.adapter = null
    }

    class DiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {

        var adapter: BindingListAdapter<T>? = null

        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            // With no adapter linked, the == true check turns the null result into false.
            return adapter?.areItemsTheSame(oldItem, newItem) == true
        }

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            return adapter?.areContentsTheSame(oldItem, newItem) == true
        }
    }

    /**
     * Both defaults return false, so unless they are overridden every submitted list is treated as
     * entirely new items.
     */
    open fun areItemsTheSame(oldItem: T, newItem: T): Boolean = false

    open fun areContentsTheSame(oldItem: T, newItem: T): Boolean = false
}
