package app.ui.navigation

import app.ui.base.ItemSetCollection

/**
 * The drawer's navigation menu; each item reports to the registered listeners.
 */
interface NavigationContract : ItemSetCollection<NavigationContract.NavigationListener> {

    interface NavigationListener {
        fun onHome()
        fun onGallery()
        fun onShop()
        fun onInfo()
        fun onBack()
        fun onSettings()
        fun onContact()
        fun onClose()
        fun onPlay()
        fun onCloseDrawer()
    }
}
