/*
 * Holds one card's application id and asset image path.
 */
package app.ui.adapter

data class CarouselItem(
    val applicationId: String,
    val imagePath: String,
) {
    override fun toString() = "Item(applicationId=$applicationId, imagePath=$imagePath)"
}
