/*
 * Builds a toolbar through data binding and shows a black-tinted back arrow whose clicks go to a
 * ToolbarNotifyClick given this view. Title calls and menu inflation are forwarded to the bound
 * toolbar, and inflateMenu also installs the item-click callback and tints the menu's icons.
 */
package app.ui.toolbar

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ToolbarBaseBinding
import app.ui.base.ItemSetBase
import com.soldalio.colorbynumber.R
import common.ui.drawable.getTintedDrawable

class ToolbarViewImpl(inflater: LayoutInflater, container: ViewGroup?) : ItemSetBase<ToolbarView.NavigationListener>(),
    ToolbarView {
    val binding: ToolbarBaseBinding = DataBindingUtil.inflate(inflater, R.layout.layout_about_toolbar, container, false)

    init {
        setRootView(binding.root)

        binding.toolbar.navigationIcon =
            rootContext.getTintedDrawable(R.drawable.ic_arrow_back_black_24dp, R.color.black)

        binding.toolbar.setNavigationOnClickListener(ToolbarNotifyClick(this))
    }

    override fun setTitle(titleRes: Int) {
        binding.toolbar.setTitle(titleRes)
    }

    override fun setTitle(title: CharSequence) {
        binding.toolbar.setTitle(title)
    }

    override fun inflateMenu(menuRes: Int, onMenuClick: (menuItem: Int) -> Boolean) {
        binding.toolbar.inflateMenu(menuRes)
        // The toolbar keeps a single item-click listener, so a later call replaces this one, while
        // inflateMenu adds items to any menu already there.
        binding.toolbar.setOnMenuItemClickListener(ToolbarMenuListener(onMenuClick))

        val menu = binding.toolbar.menu

        // Tint every menu icon black
        menu.size().also {
            // The guard skips an empty menu, where the do-while would otherwise read item 0; with
            // three items it visits indices 0, 1 and 2.
            if (it > 0) {
                var index = 0
                do {
                    // mutate() gives each icon its own state so the tint stays on that item; items
                    // without an icon are passed over.
                    val menuItem = menu.getItem(index++)
                    (menuItem.icon?.mutate())?.setTint(Color.BLACK)
                } while(index < it)
            }
        }
    }
}
