package app.ui.dialogs.crazywheel

import app.databinding.BaseRouletteBinding
import app.domain.models.RewardResult
import com.example.app.widget.RadialGradientView
import com.example.app.widget.RouletteWheelView

// dialog_fragment_crazy_wheel's views by their role in the dialog.
internal val BaseRouletteBinding.wheelView: RouletteWheelView
    get() = rouletteWheel

internal val BaseRouletteBinding.gradientView: RadialGradientView
    get() = glow

/** How much of the consumable a wheel slice pays. */
internal val RewardResult.amount: Int
    get() = quantity
