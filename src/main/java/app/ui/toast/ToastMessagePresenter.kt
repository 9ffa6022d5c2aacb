/*
 * Shows messages as toasts whose view is replaced by a styled text view built on each call. The
 * presenter keeps only the context given at construction, which it uses to size and style that
 * view.
 */
package app.ui.toast

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.soldalio.colorbynumber.R

internal class ToastMessagePresenter(val context: Context) : MessagePresenter {

    override fun showToast(message: String, duration: Int) {
        Toast.makeText(context, message, duration).apply {
            val toastView = AppCompatTextView(context, null).apply {
                text = message
                gravity = Gravity.CENTER
                setTextColor(Color.BLACK)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f)
                // Caps the width at 64% of the screen, so a screen 1080 px wide gives 691 px.
                maxWidth = (this@ToastMessagePresenter.context.resources.displayMetrics.widthPixels * 0.64f).toInt()
                minHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 44.0f, this@ToastMessagePresenter.context.resources.displayMetrics
                ).toInt()
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // TextView has no setMargin, so this calls the toast's, offsetting it vertically
                // by a tenth of the screen height.
                setMargin(0.0f, 0.1f)
                val padding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 12.0f, this@ToastMessagePresenter.context.resources.displayMetrics
                ).toInt()
                setPadding(padding, padding, padding, padding)
                setBackgroundResource(R.drawable.rect_corners_16dp)
                // Tints the rounded background almost opaque white and the 1px border a low-alpha
                // black.
                background.setTint(0xF7FFFFFF.toInt())
                foreground = ContextCompat.getDrawable(this@ToastMessagePresenter.context, R.drawable.border_rect_1px_corners_16dp)
                foreground.setTint(0x1A000000.toInt())
            }
            view = toastView
            show()
        }
    }
}
