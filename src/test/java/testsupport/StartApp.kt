/*
 * Runs the app once under Robolectric with native graphics, prints the visible fragments and the
 * texts actually shown, then redraws the window's decor view into a 720 by 1280 bitmap and writes
 * it out as PNG.
 */
package testsupport

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): launches MainActivity through the manifest's MyApplication, runs the
 * main looper until the main screen is up, prints what it shows and saves target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {
    @Test
    fun start() {
        val activity = startApp()
        idle(1_000)
        val root = activity.window.decorView
        println("Visible fragments: " + visibleFragments(activity.supportFragmentManager).joinToString { it.javaClass.simpleName })
        println("Texts: " + texts(root).joinToString(" | "))
        // Measured and laid out again at exactly 720 by 1280 so the drawing fills the bitmap of
        // that size.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1280)
        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Relative, so it resolves against the working directory; outputStream throws
        // FileNotFoundException if target does not exist.
        val out = File("target/start.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to " + out.absolutePath)
    }

    /**
     * isShown is false when this view or any ancestor is not visible, so a hidden subtree
     * contributes nothing.
     */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
