/*
 * Two-panel switcher contract: currentIndex picks the panel, listeners hear the start, end and
 * cancel of each direction, and both panel ids are exposed.
 */
package app.ui.viewswitcher

import app.ui.base.ItemSetCollection

interface ViewSwitcherView : ItemSetCollection<ViewSwitcherView.SwitchListener> {
    interface SwitchListener {
        fun onLeftSwitchStart()
        fun onLeftSwitchEnd()
        fun onLeftSwitchCancel()

        fun onRightSwitchStart()
        fun onRightSwitchEnd()
        fun onRightSwitchCancel()
    }

    var currentIndex: Int
    val leftViewId: Int
    val rightViewId: Int
}
