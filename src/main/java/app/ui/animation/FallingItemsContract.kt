/*
 * Declares the falling-items overlay's stop call and the single callback its listeners receive
 * when the fall finishes.
 */
package app.ui.animation

import app.ui.base.ItemSetCollection

/**
 * The overlay of falling items; its listeners hear when the fall is over.
 */
interface FallingItemsContract : ItemSetCollection<FallingItemsContract.FallingItemsListener> {

    fun stop()

    interface FallingItemsListener {
        fun onFinished()
    }
}
