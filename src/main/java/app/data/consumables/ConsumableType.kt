/*
 * The kinds of countable items whose counts are tracked per type.
 */
package app.data.consumables

enum class ConsumableType {
    BOMB, BUCKET, MAGIC_WAND, GOLDEN_KEY, CRAZY_WHEEL_TICKET,
    GIFT, GOLD, B1
}
