/*
 * Adapts an Android Context to AppResources, resolving colors, strings and the platform's short
 * and long animation durations on demand.
 */
package app.gameplay

import android.content.Context
import androidx.core.content.ContextCompat
import app.domain.core.AppResources

class AndroidResources(private val context: Context) : AppResources {

    override fun getColor(colorId: Int): Int = ContextCompat.getColor(context, colorId)

    /**
     * A getter, so the integer is read from resources on each access and widened to Long.
     */
    override val shortAnimationMillis: Long get() =
        context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()

    override val longAnimationMillis: Long get() =
        context.resources.getInteger(android.R.integer.config_longAnimTime).toLong()

    override fun getString(stringId: Int): String = context.getString(stringId)
}
