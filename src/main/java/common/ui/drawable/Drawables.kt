/*
 * Both the drawable and the colour are resolved through the receiving context. setTint runs on the
 * mutated copy, so the returned drawable carries the tint on its own.
 */
package common.ui.drawable

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * The drawable tinted with the colour; mutated, so other users of the drawable keep their tint.
 */
fun Context.getTintedDrawable(@DrawableRes drawableRes: Int, @ColorRes colorRes: Int): Drawable? =
    ContextCompat.getDrawable(this, drawableRes)?.mutate()?.apply {
        setTint(ContextCompat.getColor(this@getTintedDrawable, colorRes))
    }
