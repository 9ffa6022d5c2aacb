/*
 * One lazily made loader serves the app through getInstance. Decoded bitmaps may pass through an
 * LRU memory cache sized in kibibytes, and jobs are kept per view in a WeakHashMap.
 * Lifecycle-bound loads run in the owner's lifecycleScope, while the Resources overload uses a
 * process-wide main scope. The result optionally cross-fades over the view's current drawable.
 */
package imageloader

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.util.Log
import android.util.LruCache
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import imageloader.options.ImageOptions
import imageloader.source.ImageSource
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads an image source into an ImageView: decodes it off the main thread, applies the options'
 * transformation and sets the result. A new load into the same view cancels the one before, so a
 * recycled list item never shows an older picture.
 */
class ImageLoader private constructor() {

    /** Decoded, untransformed bitmaps by source key, up to 1/8 of the heap. */
    private val memoryCache = object : LruCache<String, Bitmap>((Runtime.getRuntime().maxMemory() / 8 / 1024).toInt()) {
        // Sizes are in kibibytes to match the limit above. For example, a 512 × 512 ARGB_8888
        // bitmap is 1,048,576 bytes and counts 1024, and a 256 MB heap allows 32768.
        override fun sizeOf(key: String, value: Bitmap) = value.byteCount / 1024
    }

    private val loads = WeakHashMap<ImageView, Job>()

    /** Load tied to the owner's lifecycle: it stops when the owner is destroyed. */
    fun load(source: ImageSource, options: ImageOptions, imageView: ImageView, owner: LifecycleOwner) {
        load(source, options, imageView, imageView.resources, owner.lifecycleScope)
    }

    fun load(source: ImageSource, options: ImageOptions, imageView: ImageView, resources: Resources) {
        // This load is not tied to any lifecycle: it runs on the shared main scope until it
        // finishes or a later load into the same view cancels it.
        load(source, options, imageView, resources, mainScope)
    }

    private fun load(source: ImageSource, options: ImageOptions, imageView: ImageView, resources: Resources, scope: CoroutineScope) {
        loads.remove(imageView)?.cancel()
        // Without a placeholder, the view keeps its current image until the result arrives, and
        // that image becomes the start of the fade.
        options.placeholder?.let { imageView.setImageBitmap(it) }
        loads[imageView] = scope.launch {
            val bitmap = try {
                withContext(Dispatchers.IO) { decode(source, options)?.let { options.transformation?.transform(it) ?: it } }
            } catch (e: Exception) {
                Log.w(TAG, "cannot load ${source.key}", e)
                null
            } ?: return@launch
            show(imageView, BitmapDrawable(resources, bitmap), options.fadeIn)
        }
    }

    private fun decode(source: ImageSource, options: ImageOptions): Bitmap? {
        if (!options.useMemoryCache) return options.decoder.decode(source)
        val key = source.key
        // Two loads of the same key that both miss the cache decode twice, and the later put
        // replaces the earlier entry.
        return memoryCache.get(key) ?: options.decoder.decode(source)?.also { memoryCache.put(key, it) }
    }

    private fun show(imageView: ImageView, drawable: Drawable, fadeIn: Boolean) {
        if (!fadeIn) {
            imageView.setImageDrawable(drawable)
            return
        }
        // Layer 1 is the new image, which the transition fades to.
        val start = imageView.drawable ?: ColorDrawable(Color.TRANSPARENT)
        imageView.setImageDrawable(TransitionDrawable(arrayOf(start, drawable)).apply {
            isCrossFadeEnabled = true
            // With FADE_MILLIS at 200, the old image fades out while the new one fades in over 0.2
            // s. Cross-fade stops the old layer from staying drawn underneath.
            startTransition(FADE_MILLIS)
        })
    }

    companion object {
        private const val TAG = "ImageLoader"
        private const val FADE_MILLIS = 200

        private val mainScope = MainScope()
        private val shared by lazy { ImageLoader() }

        @JvmStatic
        fun getInstance(): ImageLoader = shared
    }
}
