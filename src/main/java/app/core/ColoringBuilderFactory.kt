package app.core

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.soldalio.colorbynumber.R
import s.a.a.a.h_2.e

class ColoringBuilderFactory(private val fragment: Fragment) {

    /**
     * Each call returns a new instance. requireContext throws if the fragment is not attached.
     */
    fun build(): e {
        return e(fragment).apply {
            i_3 = getColor(R.color.grey_900)
            h = getColor(R.color.colorPrimary)
            f = getColor(R.color.white)
            g = getColor(R.color.white)
            x = ResourcesCompat.getFont(requireContext(), R.font.roboto_black)
            A = 0
            K = PaintOverlay()
            w = true
            s_3 = true
        }
    }

    private fun requireContext() = fragment.requireContext()

    private fun getColor(@ColorRes res: Int) = ContextCompat.getColor(requireContext(), res)
}
