/*
 * Loads a pixel-art picture with its saved coloring progress, seeds the view model's game state,
 * and publishes the color list and the picture. invoke replaces gameState first.
 * PixelArtDataLoader then reads the image on the IO dispatcher, builds the Picture's pixels and
 * per-color tallies, and writes colored cells and color ranks into that new gameState. Back in
 * invoke, each color gets a progress counter and unfinished colors are queued in colorOrder. Two
 * ColorListUpdater callbacks are attached: kind 0 refreshes the color list, and any other kind
 * launches the finish job.
 */
package app.ui.game

import androidx.lifecycle.viewModelScope
import com.badlogic.gdx.Gdx
import app.game.model.Picture
import app.game.model.ReverseIntComparator
import app.picture.model.PictureDetails
import app.ui.colorselector.ColorItem
import app.ui.screens.main.fragment.CellCompletionAction
import app.ui.screens.main.fragment.ColorProgressTracker
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.Pixmap
import com.badlogic.gdx.graphics.g2d.Gdx2DPixmap
import common.util.increment
import common.util.toColorInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrepareDataForGameTask(
    private val viewModel: GameViewModel,
    private val picturePath: String
) {

    suspend operator fun invoke() {
        fun initCounters(
            colorCounter: ColorProgressTracker,
            remainingColors: List<Pair<Color, Pair<Int, Int>>>,
            onUnfinishedColorsListChanged: () -> Unit,
            onColoringFinish: () -> Unit
        ) {

            // Every color gets a counter, finished or not, and each counter's CellCompletionAction
            // holds both callbacks so it can refresh the list or start the finish job.
            fun initCounter(index: Int, color: Color, count: Int) {
                colorCounter.counterByColor[color] = ColorProgressTracker.ProgressCounter(index, count,
                    CellCompletionAction(
                        colorCounter, color, onUnfinishedColorsListChanged, onColoringFinish
                    )
                )
            }

            for ((color, counts) in remainingColors) {
                val index = counts.first
                val size = counts.second
                // Only colors with cells left join colorOrder: a color with 10 cells of which 4
                // are colored arrives as (4, 10) and is queued, while (10, 10) is skipped but
                // still gets a counter below.
                if (size - index != 0) {
                    colorCounter.colorOrder.add(color)
                }
                initCounter(index, color, size)
            }
        }

        // Must run before load, because the loader writes colored cells and color ranks into
        // viewModel.gameState; replacing it afterwards would drop that data.
        viewModel.gameState = ColorProgressTracker(picturePath)
        val picture = withContext(Dispatchers.IO) {
            PixelArtDataLoader(viewModel, picturePath).load()
        }
        // Pairs of each color with (colored cell count, total cell count)
        val listColorCounts = picture.colorCounts.keys.map { color ->
            val size = picture.colorSizes.getValue(color)
            // A color with no colored cells has no colorIndices entry, so it starts at 0.
            color to ((picture.colorIndices[color] ?: 0) to size)
        }
        val onUnfinishedColorsListChanged = ColorListUpdater(0, viewModel)
        initCounters(viewModel.gameState, listColorCounts, onUnfinishedColorsListChanged, ColorListUpdater(1, viewModel))
        // Called once directly so the initial color list and selected color are posted before the
        // picture is.
        onUnfinishedColorsListChanged()
        viewModel.pictureToLoad.postValue(picture)
    }

    private class PixelArtDataLoader(
        private val viewModel: GameViewModel,
        private val picturePath: String
    ) {

        suspend fun load(): Picture {
            suspend fun getPictureInfo(): PictureDetails {
                val pictureInfoFactory = PictureInfoFactory(picturePath)
                return viewModel.pictureDetailsRepository.getOrPut(picturePath, pictureInfoFactory)
            }

            fun getColoredIndices(pictureInfo: PictureDetails): IntArray {
                // Parses the stored coloring history as a JSON int array of indices into
                // Picture.pixels, for example [0, 5].
                return viewModel.gson.fromJson(pictureInfo.coloringHistory, IntArray::class.java)
            }

            fun Picture.setPicturePath(picturePath: String) {
                this.picturePath = "pictures/$picturePath"
            }

            fun Picture.setSize(width: Int, height: Int) {
                this.width = width
                this.height = height
            }

            fun Picture.extractPixelColors(pixmap: Pixmap, colorCounts: MutableMap<Color, Int>) {
                // Pixels are appended row by row, so the cell at (x, y) lands at index y * width +
                // x; transparent and white cells still take a slot as null, keeping every index
                // aligned with the image.
                for (y in 0 until height) {
                    for (x in 0 until width) {
                        // Pixmap rows are read bottom-up
                        val coordY = pixmap.height - 1 - y
                        val pixel = pixmap.getPixel(x, coordY)
                        val pixelColor = Color(pixel)
                        when {
                            pixelColor.a == 0f -> pixels.add(null)
                            pixelColor == Color.WHITE -> pixels.add(null)
                            else -> {
                                pixels.add(Picture.Pixel(x, y, pixelColor))
                                colorCounts.increment(pixelColor)
                                colorSizes.increment(pixelColor)
                            }
                        }
                    }
                }
            }

            fun Picture.initColorIndices(coloredIndices: IntArray) {
                for (coloredIndex in coloredIndices) {
                    // Each saved index must point at a colored pixel: an index on a null (white or
                    // transparent) cell fails the !! with a NullPointerException, and one past the
                    // end throws IndexOutOfBoundsException.
                    pixels[coloredIndex]!!.apply {
                        colored = true
                        colorIndices.increment(color)
                    }
                }
                for (colorSize in colorSizes) {
                    // A color stays in the palette while it is not fully colored; a color with
                    // none colored has no colorIndices entry, so null differs from its size (for
                    // example 5) and the color is added.
                    if (colorSize.value != colorIndices[colorSize.key]) {
                        palette.add(colorSize.key)
                    }
                }
            }

            fun Picture.sortColorCounts(colorCounts: MutableMap<Color, Int>) {
                // Each color's value becomes its 1-based position in the order
                // ReverseIntComparator gives its (color, total cells) pairs, so the first color
                // maps to 1; these ranks, not cell totals, end up in countsByColor.
                val sortedList = colorSizes.map { it.key to it.value }.sortedWith(ReverseIntComparator())
                for (index in sortedList.indices) {
                    colorCounts[sortedList[index].first] = index + 1
                }
            }

            fun initCounters(coloredIndices: IntArray, colorCounts: MutableMap<Color, Int>) {
                viewModel.gameState.cellNumbers.addAll(coloredIndices.toTypedArray())
                viewModel.gameState.countsByColor.putAll(colorCounts)
            }

            val pictureInfo = getPictureInfo()
            val coloredIndices = getColoredIndices(pictureInfo)
            val picture = Picture()
            picture.setPicturePath(picturePath)
            val pixmapData = Gdx.files.internal(picture.picturePath)
            val pixmap = Pixmap(pixmapData)
            picture.setSize(pixmap.width, pixmap.height)
            picture.pixels.clear()
            val pixelCounts = LinkedHashMap<Color, Int>()
            picture.extractPixelColors(pixmap, pixelCounts)
            pixmap.dispose()
            picture.initColorIndices(coloredIndices)
            picture.colorCounts.clear()
            picture.sortColorCounts(picture.colorCounts)
            initCounters(coloredIndices, picture.colorCounts)
            return picture
        }

        private class PictureInfoFactory(private val assetPath: String) : () -> PictureDetails {

            override fun invoke(): PictureDetails {
                return PictureDetails(assetPath = assetPath)
            }
        }
    }

    private class ColorListUpdater(
        private val kind: Int,
        private val viewModel: GameViewModel
    ) : () -> Unit {

        override fun invoke() {
            fun onUnfinishedColorsListChanged() {
                // Each ColorItem shows the color's rank from countsByColor and is marked selected
                // once the color has left colorOrder, that is, when all its cells are colored.
                val colorItems = viewModel.gameState.countsByColor.map { (color, count) ->
                    ColorItem(
                        count, color.toColorInt()
                    ).apply {
                        selected = !viewModel.gameState.colorOrder.contains(color)
                    }
                }
                viewModel.colorItems.postValue(colorItems)
                // When no colors are left, selectedColor keeps its last value.
                viewModel.gameState.colorOrder.firstOrNull()?.let {
                    viewModel.selectedColor.postValue(it)
                }
            }

            fun onColoringFinish() {
                // Launched on viewModelScope, so invoke returns at once and the finish job runs on
                // that scope.
                viewModel.viewModelScope.launch {
                    val job = ColoringFinishedJob(viewModel)
                    job()
                }
            }

            when (kind) {
                0 -> onUnfinishedColorsListChanged()
                else -> onColoringFinish()
            }
        }
    }
}
