/*
 * Binds separator rows of the shop list through BindingViewHolder with a generic ViewDataBinding;
 * bind leaves the inflated layout as it is.
 */
package app.ui.shop.holder

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.binding.BindingViewHolder
import shop.consumables.ShopItem.SeparatorItem

/**
 * Separator rows have no data to show and handle no clicks.
 */
class SeparatorHolder(viewType: Int, parent: ViewGroup) : BindingViewHolder<SeparatorItem, ViewDataBinding>(viewType, parent) {
    
    override fun bind(data: SeparatorItem) {
        // Ничего не вызываем
    }
}
