/*
 * Shows a ViewPager2 carousel whose cards repeat in a cycle of three, advances it on a timer and
 * passes card taps to every registered listener. A main-thread Handler reruns a runnable every
 * interval, and each run animates the pager one page forward with a fake drag. A page callback
 * records the selected page and moves the page indicator as the scroll passes each page. Owners
 * submit items with setItems and drive the timer with startAutoScroll and stopAutoScroll.
 */
package app.ui.adapter

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import app.databinding.LayoutCardViewPagerBinding
import app.domain.core.AppResources
import app.ui.base.ItemSetBase
import com.soldalio.colorbynumber.R
import kotlin.math.roundToInt

class AutoScrollCarousel(
    inflater: LayoutInflater,
    parent: ViewGroup,
    appResources: AppResources
) : ItemSetBase<CarouselContract.Listener>(), CarouselContract {

    private val binding: LayoutCardViewPagerBinding = DataBindingUtil.inflate<LayoutCardViewPagerBinding>(
        inflater, R.layout.layout_card_view_pager, parent, false
    ).apply {
        setRootView(root)
    }

    /**
     * Bound to the main looper, so the timer's runnable touches the pager on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val intervalMillis = 4000L
    /**
     * A tapped card is forwarded to each listener currently registered on this set.
     */
    private val adapter: CarouselAdapter = CarouselAdapter { item ->
        listeners.forEach { it.onItemSelected(item) }
    }

    /**
     * Incremented by the timer and overwritten by onPageSelected, so manual swipes are followed
     * too.
     */
    private var currentPage = 0
    /**
     * Starts at 0, so the indicator is only animated once the scroll rounds to a different index.
     */
    private var lastRoundedPosition = 0

    init {
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Fractional position within the three-page cycle, for example page 5 at offset
                // 0.6 gives 5.6 % 3 = 2.6, which rounds to 3 and wraps to indicator 0 below.
                val currentIndex = (position + positionOffset) % 3
                val roundedPosition = currentIndex.roundToInt() % 3
                if (roundedPosition != lastRoundedPosition) {
                    binding.pageIndicator.animatePageSelected(roundedPosition)
                    lastRoundedPosition = roundedPosition
                }
            }

            override fun onPageSelected(position: Int) {
                currentPage = position
            }
        })
        binding.pageIndicator.createIndicators(3, 0)
    }

    private val autoScrollRunnable = object : Runnable {
        override fun run() {
            try {
                val pager = binding.viewPager
                // Pre-increment makes the target one page past the last recorded page.
                animateToPage(pager, ++currentPage, appResources.longAnimationMillis)
            } finally {
                // Rescheduled in finally, so the timer keeps running even if the animation throws.
                handler.postDelayed(this, intervalMillis)
            }
        }
    }

    private fun animateToPage(
        pager: ViewPager2,
        page: Int,
        durationMillis: Long,
        interpolator: TimeInterpolator? = AccelerateDecelerateInterpolator()
    ) {
        val pageWidth: Int = pager.width
        // For example, with a width of 1080 px and current item 4, a target of 5 gives 1080 px to
        // drag.
        val pagesToFling = page - pager.currentItem
        val pxToFling = pageWidth * pagesToFling
        val animator = ValueAnimator.ofInt(0, pxToFling)
        var previousValue = 0
        animator.addUpdateListener { valueAnimator ->
            val currentValue = valueAnimator.animatedValue as Int
            val currentPxToDrag = (currentValue - previousValue).toFloat()
            // Only the change since the last frame is applied, and it is negated because dragging
            // left moves toward later pages.
            pager.fakeDragBy(-currentPxToDrag)
            previousValue = currentValue
        }
        animator.addListener(FakeDragListener(pager))
        animator.interpolator = interpolator
        animator.duration = durationMillis
        animator.start()
    }

    override fun startAutoScroll() {
        // Runs the first step at once; later steps come from the runnable's own rescheduling.
        autoScrollRunnable.run()
    }

    override fun setItems(items: List<CarouselItem>) {
        adapter.submitList(items)
    }

    override fun stopAutoScroll() {
        handler.removeCallbacks(autoScrollRunnable)
    }
}
