/*
 * Callback base for BitmapLoadTask. Every hook does nothing by default, so a subclass overrides
 * only the hooks it needs.
 */
package modules.imaging.loader.listeners

import android.graphics.Bitmap

/**
 * Hears how a load ends: onBitmapLoaded or onError, then onComplete either way.
 */
abstract class BitmapLoadListener {

    open fun onBitmapLoaded(bitmap: Bitmap?) {}

    open fun onError(e: Throwable) {}

    open fun onComplete() {}
}
