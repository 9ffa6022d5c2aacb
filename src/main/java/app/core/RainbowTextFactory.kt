/*
 * Colours each character of a string with the next of seven rainbow colours, cycling back to the
 * first after the seventh.
 */
package app.core

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.soldalio.colorbynumber.R

class RainbowTextFactory(private val context: Context) {

    fun colorize(text: String): SpannableStringBuilder {

        val builder = SpannableStringBuilder(text)
        val colors = listOf(
            getColor(R.color.red_500),
            getColor(R.color.orange_500),
            getColor(R.color.yellow_500),
            getColor(R.color.green_500),
            getColor(R.color.blue_500),
            getColor(R.color.indigo_500),
            getColor(R.color.purple_500)
        )
        builder.apply {
            // For example, "Hello world" has 11 characters: characters 0 to 6 get red to purple,
            // and characters 7 to 10 get red to green again.
            val colorCycle = ChainedReadOnlyIterator(colors)
            for (i in 0 until length) {
                // Spans cover single UTF-16 units, so the two halves of a surrogate pair get
                // different colours. Exclusive edges keep text inserted later uncoloured.
                setSpan(ForegroundColorSpan(colorCycle.next()), i, i+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return builder
    }

    private fun getColor(@ColorRes res: Int) = ContextCompat.getColor(context, res)
}
