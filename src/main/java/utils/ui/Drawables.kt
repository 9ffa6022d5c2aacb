/*
 * Loads a drawable resource and returns a wrapped copy tinted with a colour resource.
 */
package utils.ui

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * A copy of the drawable tinted with the colour resource; the shared drawable stays untinted.
 */
fun Context.getDrawable(@DrawableRes drawableRes: Int, @ColorRes colorRes: Int): Drawable {
    // mutate gives this drawable its own state, so the tint does not reach other users of the
    // resource; the !! throws if the resource cannot be loaded.
    val drawable = DrawableCompat.wrap(ContextCompat.getDrawable(this, drawableRes)!!.mutate())
    DrawableCompat.setTint(drawable, ContextCompat.getColor(this, colorRes))
    return drawable
}
