package app.gameplay

import android.content.Context
import androidx.core.content.ContextCompat
import app.domain.core.LevelProgress

class AndroidResources(private val context: Context) : LevelProgress {

    /**
     * The level number is used directly as a color resource id.
     */
    override fun getLevelStars(level: Int): Int = ContextCompat.getColor(context, level)

    /**
     * Platform integer resource, widened to Long.
     */
    override val lastPlayedMillis: Long get() =
        context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()

    override val totalPlayMillis: Long get() =
        context.resources.getInteger(android.R.integer.config_longAnimTime).toLong()

    override fun getLevelTitle(id: Int): String = context.getString(id)
}
