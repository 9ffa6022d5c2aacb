/*
 * Inflates the drawer layout, loads the navigation menu into its NavigationView, and routes item
 * selections through NavigationItemListener to onNavigationItemSelected. That method maps the menu
 * id to one NavigationListener callback per listener.
 */
package app.ui.navigation

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.NavigationBaseBinding
import app.ui.base.ItemSetBase
import com.soldalio.colorbynumber.R

/**
 * The drawer's NavigationView: a selected menu item is passed to every listener, then the drawer
 * is asked to close.
 */
class NavigationHolder(inflater: LayoutInflater, parent: ViewGroup) :
    ItemSetBase<NavigationContract.NavigationListener>(), NavigationContract {

    private val binding: NavigationBaseBinding =
        DataBindingUtil.inflate(inflater, R.layout.layout_navigation, parent, false)

    init {
        rootView = binding.root
        binding.navigationView.inflateMenu(R.menu.navigation_drawer)
        binding.navigationView.setNavigationItemSelectedListener(NavigationItemListener(this))
    }

    fun onNavigationItemSelected(item: MenuItem): Boolean {
        // toList() iterates over a copy, so a listener that registers or unregisters during its
        // callback does not disturb this loop.
        listeners.toList().forEach { listener ->
            when (item.itemId) {
                R.id.nav_rewards -> listener.onRewards()
                R.id.nav_gallery -> listener.onGallery()
                R.id.nav_shop -> listener.onShop()
                R.id.nav_premium -> listener.onPremium()
                R.id.nav_settings -> listener.onSettings()
                R.id.nav_more_apps -> listener.onMoreApps()
                R.id.nav_contact -> listener.onContact()
                R.id.nav_rate -> listener.onRate()
                R.id.nav_developer -> listener.onDeveloper()
            }
            listener.onCloseDrawer()
        }
        // Returning false tells NavigationView not to mark the tapped item as selected.
        return false
    }
}
