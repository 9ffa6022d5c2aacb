/*
 * On the IO dispatcher, saves the grid's pixels as a full-quality PNG at the given path, then
 * stores that path and the current time as the picture's details. Finally it calls onFinished.
 */
package app.ui.game

import android.graphics.Bitmap
import app.game.model.Grid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.FileOutputStream
import java.util.Date

suspend fun dumpToBitmapCoroutine(viewModel: GameViewModel, pixelsGrid: Grid, bitmapPath: String, onFinished: () -> Unit) {
   withContext(Dispatchers.IO) {
      // A grid with zero width or height skips the file write, but the details update still runs.
      if (pixelsGrid.width > 0 && pixelsGrid.height > 0) {
         val bitmap: Bitmap = Bitmap.createBitmap(pixelsGrid.width, pixelsGrid.height, Bitmap.Config.ARGB_8888)
         bitmap.setPixels(pixelsGrid.pixels, 0, pixelsGrid.width, 0, 0, pixelsGrid.width, pixelsGrid.height)
         FileOutputStream(bitmapPath).use { stream ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
         }
         bitmap.recycle()
      }

      val savePath = "save_path" to bitmapPath
      val lastModified = "last_modified" to Date().time
      val details: Map<String, Any> = mapOf(savePath, lastModified)
      viewModel.pictureDetailsRepository.update(viewModel.gameState.assetName, details)
   }
   // Runs on the caller's context after the IO work, and only if that work did not throw.
   onFinished.invoke()
}
