package app.ui.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import g.l.e

abstract class BindingViewHolder<T, VB>
    private constructor(
        val binding: VB
    ) : RecyclerView.b0(binding.k)
        where VB : ViewDataBinding {

    /**
     * attachToParent is false because RecyclerView adds the item view itself. parent still
     * supplies the layout params.
     */
    constructor(@LayoutRes layoutId: Int, parent: ViewGroup) : this(
        e.b(
            /* layoutInflater = */ LayoutInflater.from(parent.context),
            /* layoutId = */ layoutId,
            /* parent = */ parent,
            /* attachToParent = */ false
        )
    )

    abstract fun bind(item: T)
}
