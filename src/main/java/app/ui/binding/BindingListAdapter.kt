package app.ui.binding

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import g.w.b.n_2
import g.w.b.t

/**
 * The private constructor keeps the diff callback created here, so DiffCallback can delegate back
 * to this adapter.
 */
abstract class BindingListAdapter<T> private constructor(
    val diffCallback: DiffCallback<T>
) : t<T, RecyclerView.b0>(diffCallback) {

    constructor() : this(DiffCallback())

    override fun c(position: Int): Int {
        val item = j(position)
        return resolveViewType(item)
    }

    abstract fun resolveViewType(item: T): Int

    abstract fun createViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<*, ViewDataBinding>

    override fun d(recyclerView: RecyclerView) {
        // Linked only while attached. Before attach and after detach, the callback reports every
        // pair as different.
        diffCallback.adapter = this
    }

    override fun e(holder: RecyclerView.b0, position: Int) {
        @Suppress("UNCHECKED_CAST")
        val castHolder = holder as BindingViewHolder<T, ViewDataBinding>
        val item = j(position)
        castHolder.bind(item)
    }

    override fun f(parent: ViewGroup, viewType: Int): RecyclerView.b0 {
        return createViewHolder(parent, viewType)
    }

    override fun g(recyclerView: RecyclerView) {
        diffCallback.adapter = null
    }

    class DiffCallback<T> : n_2.d<T>() {

        var adapter: BindingListAdapter<T>? = null

        override fun a(oldItem: T, newItem: T): Boolean {
            return adapter?.areItemsTheSame(oldItem, newItem) == true
        }

        override fun b(oldItem: T, newItem: T): Boolean {
            return adapter?.areContentsTheSame(oldItem, newItem) == true
        }
    }

    /**
     * The defaults return false, so every item counts as new and all rows rebind. Override both
     * for real diffing.
     */
    open fun areItemsTheSame(oldItem: T, newItem: T): Boolean = false

    open fun areContentsTheSame(oldItem: T, newItem: T): Boolean = false
}
