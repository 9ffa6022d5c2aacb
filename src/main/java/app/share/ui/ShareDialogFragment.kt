/*
 * Shows a full-screen share dialog for the image file named by the "path" argument. onCreate reads
 * the path, onCreateView inflates the binding and adds a confetti view to the wrapper, and
 * onViewCreated, once views are laid out, loads the file scaled into closeIcon and starts the
 * confetti. Taps on the root or iconView close the dialog, while flatFrame passes the path to the
 * activity's shareImage and then closes it.
 */
package app.share.ui

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.databinding.DataBindingUtil
import app.databinding.FrafmentShareBinding
import app.ui.confetti.ConfettiHost
import app.ui.base.getRootView
import app.ui.confetti.ConfettiViewHolder
import app.ui.dialog.BaseAdapterFragment
import com.soldalio.colorbynumber.R
import imageloader.ImageLoader
import imageloader.decode.DefaultBitmapDecoder
import imageloader.options.ImageOptions
import imageloader.source.FileImageSource
import imageloader.transform.BitmapTransformation
import imageloader.transform.TransformationList

class ShareDialogFragment : BaseAdapterFragment() {
    private lateinit var imagePath: String

    lateinit var binding: FrafmentShareBinding
    private lateinit var confettiView: ConfettiHost

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The window is null-checked, so with no window the animation style is simply not set.
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // With STYLE_NORMAL the look comes from the FullScreen_Dialog theme. It
        // must be set before super.onCreate so the dialog is built with it.
        setStyle(STYLE_NORMAL, R.style.FullScreen_Dialog)
        super.onCreate(savedInstanceState)
        // The fragment must be created with a "path" string argument; if it is missing, !! throws
        // here in onCreate.
        imagePath = requireArguments().getString("path")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<FrafmentShareBinding>(inflater, R.layout.frafment_share, container, false).also {
        it.wrapper.apply {
            // confettiView is set here, before onViewCreated, which launches it once the wrapper
            // is laid out.
            confettiView = ConfettiViewHolder(inflater, this)
            addView(confettiView.getRootView())
        }
        binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The transformation reads closeIcon's width and height, so loading waits until that view
        // has been laid out.
        binding.closeIcon.doOnLayout {
            val transformations = ArrayList<BitmapTransformation>()
            transformations.add(object : BitmapTransformation {
                // Scales the bitmap to fit inside the image view, keeping its aspect ratio
                override fun transform(bitmap: Bitmap): Bitmap {
                    val bitmapWidth = bitmap.width.toFloat()
                    val bitmapHeight = bitmap.height.toFloat()
                    var targetWidth = binding.closeIcon.width.toFloat()
                    var targetHeight = binding.closeIcon.height.toFloat()
                    val bitmapRatio = if (bitmapHeight == 0f) Float.NaN else bitmapWidth / bitmapHeight
                    val viewRatio = if (targetHeight != 0f) targetWidth / targetHeight else Float.NaN
                    // Fits by the tighter side: a 400x200 bitmap (ratio 2) in a 300x300 view
                    // (ratio 1) takes the else branch and becomes 300x150, while a 200x400 bitmap
                    // (ratio 0.5) becomes 150x300. If either ratio is NaN the comparison is false
                    // and the else branch runs.
                    if (bitmapRatio < viewRatio) {
                        targetWidth = bitmapRatio * targetHeight
                    } else {
                        targetHeight = targetWidth / bitmapRatio
                    }
                    return Bitmap.createScaledBitmap(bitmap, targetWidth.toInt(), targetHeight.toInt(), false)
                }
            })
            val source = FileImageSource(imagePath)
            val options = ImageOptions.Builder()
            options.decoder = DefaultBitmapDecoder
            options.transformation = TransformationList(transformations)
            options.useMemoryCache = true
            options.useDiskCache = true
            ImageLoader.getInstance().load(source, options.build(), binding.closeIcon, viewLifecycleOwner)
        }
        binding.wrapper.doOnLayout {
            confettiView.launch()
        }
        with(binding.messageInput) {
            requestFocus()
        }
        binding.root.setOnClickListener { dismiss() }
        binding.iconView.setOnClickListener { dismiss() }
        // Sharing uses the same path the preview was loaded from, and the dialog closes right
        // after the call.
        binding.flatFrame.setOnClickListener {
            requireActivity().shareImage(imagePath, ShareMode.REGISTER)
            dismiss()
        }
    }
}
