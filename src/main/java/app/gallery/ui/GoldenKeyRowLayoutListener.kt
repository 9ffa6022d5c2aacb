/*
 * Widens the golden-key button's touch area to the golden-key row's visible bounds through a
 * TouchDelegate, once the row has been laid out, reading both views from the fragment's
 * firstViewBindings.
 */
package app.gallery.ui

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

public class GoldenKeyRowLayoutListener(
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
        // Removed first so that later relayouts do not rebuild the delegate.
        view.removeOnLayoutChangeListener(this)
        val rect = Rect()
        fragment.firstViewBindings.useGoldenKeyButtonRow.getLocalVisibleRect(rect)
        fragment.firstViewBindings.useGoldenKeyButtonRow.touchDelegate =
            TouchDelegate(rect, fragment.firstViewBindings.useGoldenKeyButton)
    }
}
