/*
 * Maps every ConsumableType to a drawable id. The when is an expression without else, so a new
 * enum value must be given a branch here before the code builds.
 */
package common.resources

import androidx.annotation.DrawableRes
import app.data.consumables.ConsumableType
import com.soldalio.colorbynumber.R

/**
 * The picture shown for each consumable. B1 has none (-1): the shop draws its "b1" text instead.
 */
object ConsumableResources {

    @DrawableRes
    @JvmStatic
    fun imageRes(type: ConsumableType): Int = when (type) {
        ConsumableType.BOMB -> R.drawable.ic_bomb_color
        ConsumableType.BUCKET -> R.drawable.ic_paint_bucket_color
        ConsumableType.MAGIC_WAND -> R.drawable.ic_magic_wand_color
        ConsumableType.GOLDEN_KEY -> R.drawable.ic_key_black_24dp
        ConsumableType.CRAZY_WHEEL_TICKET -> R.drawable.ic_ticket_black_24dp
        ConsumableType.GIFT -> R.drawable.gift
        ConsumableType.GOLD -> R.drawable.ic_coins_color
        ConsumableType.B1 -> -1
    }
}
