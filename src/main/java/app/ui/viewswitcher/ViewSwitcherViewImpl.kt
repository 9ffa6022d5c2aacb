/*
 * Two-panel view switcher. Setting currentIndex to 1 slides the right panel in from its full width
 * while the left panel dims to half alpha and shifts left by a quarter of its width; setting it to
 * 0 plays the reverse. Each switch is an outer AnimatorSet wrapping an inner set for the left
 * panel, and a per-direction listener on the outer set handles visibility and notifies
 * SwitchListeners.
 */
package app.ui.viewswitcher

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutViewSwitcherBinding
import app.domain.core.AppResources
import app.ui.base.ItemSetBase
import com.soldalio.colorbynumber.R

class ViewSwitcherViewImpl(
    inflater: LayoutInflater,
    container: ViewGroup?,
    val appResources: AppResources
) : ItemSetBase<ViewSwitcherView.SwitchListener>(), ViewSwitcherView {
    /**
     * Starts at 0 and changes only through the setter, which accepts only 0 or 1.
     */
    private var _currentIndex: Int = 0
    val binding: LayoutViewSwitcherBinding =
        DataBindingUtil.inflate(inflater, R.layout.layout_view_switcher, container, false)
    override var currentIndex: Int
        get() = _currentIndex
        set(value) {
            // Any other value matches no branch, so nothing animates and currentIndex keeps its
            // old value; setting the current value again replays its animation.
            when (value) {
                // Slide the right panel out and bring the left panel back
                0 -> {
                    // Example with a 400 px left panel and a 360 px right panel: left alpha goes
                    // 0.5 to 1 and translationX -100 to 0, while right translationX goes 0 to 360.
                    AnimatorSet().apply {
                        playTogether(
                            ObjectAnimator.ofFloat(
                                binding.leftPanel,
                                "alpha",
                                0.5f,
                                1.0f
                            ),
                            ObjectAnimator.ofFloat(
                                binding.leftPanel,
                                "translationX",
                                0.0f - binding.leftPanel.width * 0.25f, 0.0f
                            )
                        )
                    }
                        .let {
                            AnimatorSet().apply {
                                playTogether(
                                    it, ObjectAnimator.ofFloat(
                                        binding.rightPanel, "translationX", 0.0f,
                                        binding.rightPanel.width.toFloat()
                                    )
                                )
                                // Set on the outer set, this duration applies to every child
                                // animation, the inner set included.
                                duration = appResources.longAnimationMillis
                                // One listener on the outer set, so each phase is reported once
                                // per switch.
                                addListener(RightSwitchAnimatorListener(this@ViewSwitcherViewImpl))
                                start()
                                // Updated right after start(), so the getter returns the target
                                // index while the slide is still running.
                                _currentIndex = value
                            }
                        }
                }
                // Slide the right panel in over the dimmed left panel
                1 -> {
                    // Widths are read when the setter runs; before layout they are 0, so the
                    // panels fade without moving.
                    AnimatorSet().apply {
                        playTogether(
                            ObjectAnimator.ofFloat(
                                binding.leftPanel,
                                "alpha",
                                1.0f,
                                0.5f
                            ),
                            (binding.leftPanel.run {
                                ObjectAnimator.ofFloat(
                                    binding.leftPanel,
                                    "translationX",
                                    0.0f, 0.0f - binding.leftPanel.width * 0.25f
                                )
                            })
                        )
                    }
                        .let {
                            AnimatorSet().apply {
                                playTogether(
                                    it, ObjectAnimator.ofFloat(
                                        binding.rightPanel, "translationX",
                                        binding.rightPanel.width.toFloat(), 0.0f
                                    )
                                )
                                duration = appResources.longAnimationMillis
                                // Index 1 pairs with LeftSwitchAnimatorListener and index 0 with
                                // RightSwitchAnimatorListener.
                                addListener(LeftSwitchAnimatorListener(this@ViewSwitcherViewImpl))
                                start()
                                _currentIndex = value
                            }
                        }
                }
            }
        }

    init {
        setRootView(binding.root)
    }

    /**
     * Read from the bound panels on each access.
     */
    override val leftViewId: Int
        get() = binding.leftPanel.id
    override val rightViewId: Int
        get() = binding.rightPanel.id
}
