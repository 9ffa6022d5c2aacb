/*
 * Binds one carousel card, loading its image from app assets with Glide and wiring the root view's
 * click through a listener built with this holder.
 */
package app.ui.adapter

import android.view.ViewGroup
import app.databinding.CardImageBinding
import app.ui.binding.BindingViewHolder
import com.bumptech.glide.Glide

class CarouselViewHolder(
    viewType: Int,
    parent: ViewGroup,
    onClick: (Int) -> Unit
) : BindingViewHolder<CarouselItem, CardImageBinding>(viewType, parent) {

    init {
        binding.root.setOnClickListener(ViewClickListener(onClick, this))
    }

    override fun bind(item: CarouselItem) {
        // imagePath is taken as relative to the assets folder.
        Glide.with(itemView.context)
            .load("file:///android_asset/${item.imagePath}")
            .into(binding.imageView)
    }
}
