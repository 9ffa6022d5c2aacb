/*
 * Declares the carousel's operations: timer start and stop, item submission, and item selection
 * callbacks.
 */
package app.ui.adapter

import app.ui.base.ItemSetCollection

interface CarouselContract : ItemSetCollection<CarouselContract.Listener> {

    fun startAutoScroll()
    fun stopAutoScroll()

    fun setItems(items: List<CarouselItem>)

    interface Listener {
        fun onItemSelected(item: CarouselItem)
    }
}
