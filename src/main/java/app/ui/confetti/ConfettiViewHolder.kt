/*
 * Inflates the confetti layout, publishes its root as this holder's root view, and on launch()
 * starts a Konfetti particle stream over the view. launch() adds a new stream only while at most
 * one particle system is still active, so repeated calls overlap at most two streams.
 */
package app.ui.confetti

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.KonfettiBaseBinding
import app.ui.base.BaseRootView
import com.soldalio.colorbynumber.R
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

class ConfettiViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseRootView(), ConfettiHost {

    private val binding = DataBindingUtil.inflate<KonfettiBaseBinding>(inflater, R.layout.layout_confetti, parent, false).also {
        // The root view is set here, during field initialization, so it is ready as soon as the
        // constructor returns.
        rootView = it.root
    }

    override fun launch() {
        // only start a new stream while at most one system is still running
        if (binding.konfettiView.getActiveSystems().size <= 1) {
            // Particle colors come from the rainbow integer array resource.
            val colors = rootContext.resources.getIntArray(R.array.rainbow)

            // Emits from a line just above the top edge that reaches 50 px past each side, in
            // every direction from 0 to 359 degrees, at 300 particles per second for 1200 ms, with
            // each particle fading out after 1500 ms.
            binding.konfettiView.build()
                .addColors(*colors)
                .setDirection(0.0, 359.0)
                .setSpeed(8f, 10f)
                .setFadeOutEnabled(true)
                .setTimeToLive(1500L)
                .addShapes(Shape.Square, Shape.Circle)
                .addSizes(Size(12, 5f), Size(16, 6f))
                .setPosition(-50f, binding.konfettiView.width + 50f, -50f, -50f)
                .streamFor(300, 1200L)
        }
    }
}
