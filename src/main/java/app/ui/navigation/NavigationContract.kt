/*
 * Defines the navigation drawer's no-argument listener callbacks: one per menu destination, plus
 * onCloseDrawer, which NavigationHolder calls after every selection.
 */
package app.ui.navigation

import app.ui.base.ItemSetCollection

/**
 * The drawer's navigation menu; each item reports to the registered listeners.
 */
interface NavigationContract : ItemSetCollection<NavigationContract.NavigationListener> {

    interface NavigationListener {
        fun onRewards()
        fun onGallery()
        fun onShop()
        fun onPremium()
        fun onSettings()
        fun onMoreApps()
        fun onContact()
        fun onRate()
        fun onDeveloper()
        fun onCloseDrawer()
    }
}
