/*
 * Builds tap-target prompt builders styled with the app's colours and font, using the fragment's
 * context for resource lookups. Callers add the target and text to the returned builder before
 * showing it.
 */
package app.core

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.soldalio.colorbynumber.R
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt

class ColoringBuilderFactory(val fragment: Fragment) {

    fun createPromptBuilder(): MaterialTapTargetPrompt.Builder {
        return MaterialTapTargetPrompt.Builder(fragment).apply {
            setFocalColour(getColor(R.color.grey_900))
            setBackgroundColour(getColor(R.color.colorPrimary))
            setPrimaryTextColour(getColor(R.color.white))
            setSecondaryTextColour(getColor(R.color.white))
            setPrimaryTextTypeface(ResourcesCompat.getFont(requireContext(), R.font.roboto_black), 0)
            setPromptBackground(PaintOverlay())
            // Touches outside the prompt and on its focal area are both consumed by the prompt
            // instead of reaching the views below.
            setCaptureTouchEventOutsidePrompt(true)
            setCaptureTouchEventOnFocal(true)
        }
    }

    /**
     * Fragment.requireContext throws IllegalStateException when the fragment is not attached, so
     * builders must be created while it is attached.
     */
    fun requireContext() = fragment.requireContext()

    private fun getColor(@ColorRes res: Int) = ContextCompat.getColor(requireContext(), res)
}
