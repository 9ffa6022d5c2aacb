/*
 * Once the watch-video row has been laid out, lets taps anywhere in its visible area reach the
 * watch-video icon through a TouchDelegate.
 */
package app.gallery.ui

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.widget.LinearLayout

public class WatchVideoLayoutListener(
    private val layout: LinearLayout,
    private val fragment: UnlockPicturePromptDialogFragment,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Self-removal keeps later relayouts from replacing the delegate.
        view.removeOnLayoutChangeListener(this)
        val rect = Rect()
        layout.getLocalVisibleRect(rect)
        layout.touchDelegate = TouchDelegate(rect, fragment.firstViewBindings.watchVideoButtonIcon)
    }
}
