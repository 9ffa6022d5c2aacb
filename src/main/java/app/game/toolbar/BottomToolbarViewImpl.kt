/*
 * Builds the bottom toolbar from a data-bound layout plus three ToolButtonView instances for
 * bucket, bomb and magic wand. In init they are added to toolboxLayout in that order. Each tool
 * click fans out to every registered listener as onToolSelected with the matching Tool. The
 * throttled navigate button sends onActionClicked, and thickness clicks go through
 * ThicknessClickListener. The setters forward counts to setCoins and enabled flags to setSelected.
 * highlight owns one repeating colour animator held in highlightAnimator, which is ended and
 * cleared when highlighting is switched off.
 */
package app.game.toolbar

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutBottomToolbarColorBinding
import app.domain.core.AppResources
import app.game.model.Tool
import app.ui.base.ItemSetBase
import app.ui.throttle.ClickIntervalTimer
import app.ui.throttle.ThrottledClickListener
import app.ui.toolbutton.ToolButtonView
import app.ui.toolbutton.ToolButtonViewImpl
import com.soldalio.colorbynumber.R

class BottomToolbarViewImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    private val appResources: AppResources
) : ItemSetBase<BottomToolbarView.BottomToolbarListener>(), BottomToolbarView {

    /**
     * Set only while a highlight is running; highlight(false) ends it and sets it back to null, so
     * null means no pulse is active.
     */
    private var highlightAnimator: Animator? = null

    /**
     * Inflated without attaching to parent; init hands binding.root out as rootView, and the owner
     * is the one that attaches it.
     */
    private val binding =
        DataBindingUtil.inflate<LayoutBottomToolbarColorBinding>(
            inflater, R.layout.layout_bottom_toolbar_color, parent, false
        )

    /**
     * Each tool button is built from its own view id. It becomes visible only once init adds its
     * rootView to toolboxLayout, in the order bucket, bomb, magic wand.
     */
    private val magicWandButton: ToolButtonView = ToolButtonViewImpl(
        inflater,
        parent,
        R.id.magic_wand_button,
        appResources
    )

    private val bombButton: ToolButtonView =  ToolButtonViewImpl(
        inflater,
        parent,
        R.id.bomb_button,
        appResources
    )

    private val bucketButton: ToolButtonView =
        ToolButtonViewImpl(
            inflater,
            parent,
            R.id.bucket_button,
            appResources
        )

    init {
        rootView = binding.root
        // The navigate button's listener is throttled by an interval timer set to
        // appResources.longAnimationMillis.
        val clickTimer = ClickIntervalTimer(appResources.longAnimationMillis)
        binding.navigateButton.setOnClickListener(
            object : ThrottledClickListener(clickTimer) {
                override fun onClicked(v: View) {
                    listeners.forEach { it.onActionClicked() }
                }
            }
        )

        bucketButton.setIcon(R.drawable.ic_paint_bucket_color)
        bucketButton.setIconBias(0.55f)
        val bucketClickListener = object : ToolButtonView.ClickListener {
            override fun onClick() {
                listeners.forEach { it.onToolSelected(Tool.BUCKET) }
            }
        }
        bucketButton.addListener(bucketClickListener)
        binding.toolboxLayout.addView(bucketButton.rootView)

        bombButton.setIcon(R.drawable.ic_bomb_color)
        bombButton.setIconBias(0.55f)
        val bombClickListener = object : ToolButtonView.ClickListener {
            override fun onClick() {
                listeners.forEach { it.onToolSelected(Tool.BOMB) }
            }
        }
        bombButton.addListener(bombClickListener)
        binding.toolboxLayout.addView(bombButton.rootView)

        magicWandButton.setIcon(R.drawable.ic_magic_wand_color)
        magicWandButton.setIconBias(0.55f)
        val magicWandClickListener = object : ToolButtonView.ClickListener {
            override fun onClick() {
                listeners.forEach { it.onToolSelected(Tool.MAGIC_WAND) }
            }
        }
        magicWandButton.addListener(magicWandClickListener)
        binding.toolboxLayout.addView(magicWandButton.rootView)

        // Thickness clicks are forwarded through ThicknessClickListener, which is given this view.
        binding.thicknessButton.setOnClickListener(ThicknessClickListener(this))
    }

    override fun setBucketCount(count: Int) {
        // The count is shown as the button's coins, with no range check made here.
        bucketButton.setCoins(count)
    }

    override fun setMagicWandCount(count: Int) {
        magicWandButton.setCoins(count)
    }

    override fun setMagicWandEnabled(enabled: Boolean) {
        // Enabled is expressed as the button's selected state, the same mapping the bomb and
        // bucket setters use.
        magicWandButton.setSelected(enabled)
    }

    override fun setBombCount(count: Int) {
        bombButton.setCoins(count)
    }

    override fun setBombEnabled(enabled: Boolean) {
        bombButton.setSelected(enabled)
    }

    override fun setBucketEnabled(enabled: Boolean) {
        bucketButton.setSelected(enabled)
    }

    // Pulses white -> yellow -> white until switched off.
    override fun highlight(highlighted: Boolean) {
        // Example: each 1500 ms cycle fades the bulb background from white to yellow_A100 and back
        // to white, then restarts with no end. Every frame is passed to setHighlightColor through
        // HighlightUpdateListener.
        if (highlighted) {
            highlightAnimator = ValueAnimator.ofObject(
                ArgbEvaluator(),
                getColor(R.color.white),
                getColor(R.color.yellow_A100),
                getColor(R.color.white)
            ).apply {
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
                duration = 1500L
                addUpdateListener(HighlightUpdateListener(this@BottomToolbarViewImpl))
            }
            highlightAnimator?.start()
        } else {
            // end() snaps the animator to its last value, white, so the background is not left
            // mid-pulse; cancel() and nulling then drop it.
            highlightAnimator?.end()
            highlightAnimator?.cancel()
            highlightAnimator = null
        }
    }

    /** The navigate button's pulse colour, set by HighlightUpdateListener. */
    fun setHighlightColor(color: Int) = binding.lightBulbBackground.setBackgroundColor(color)

    override fun addCustomView(view: View) {
        // Custom views are appended to colorSelectorContainer after anything already in it.
        binding.colorSelectorContainer.addView(view)
    }

    override fun setThicknessTitle(title: String) {
        binding.thicknessLabel.text = title
    }
}
