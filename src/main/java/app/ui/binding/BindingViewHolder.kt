/*
 * A RecyclerView holder that owns a data binding; subclasses fill that binding with an item in
 * bind.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil

abstract class BindingViewHolder<T, out VB>
    private constructor(
        val binding: VB
    ) : RecyclerView.ViewHolder(binding.root)
        where VB : ViewDataBinding {

    /**
     * RecyclerView adds the row view itself, so the layout is inflated with parent's layout params
     * but not attached.
     */
    constructor(@LayoutRes layoutId: Int, parent: ViewGroup) : this(
        DataBindingUtil.inflate(
            /* layoutInflater = */ LayoutInflater.from(parent.context),
            /* layoutId = */ layoutId,
            /* parent = */ parent,
            /* attachToParent = */ false
        )
    )

    abstract fun bind(item: T)
}
