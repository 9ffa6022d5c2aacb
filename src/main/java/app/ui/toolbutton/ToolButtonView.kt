package app.ui.toolbutton

import app.ui.base.ItemSetCollection

/**
 * Tool button; its listeners receive onClick.
 */
interface ToolButtonView : ItemSetCollection<ToolButtonView.ClickListener> {
    interface ClickListener {
        fun onClick()
    }

    /**
     * Zero shows a coin icon instead of a number.
     */
    fun setCoins(coins: Int)
    fun setSelected(select: Boolean)
    fun setIcon(drawableResource: Int)
    /**
     * Scales the icon's width and height by bias.
     */
    fun setIconBias(bias: Float)
}
