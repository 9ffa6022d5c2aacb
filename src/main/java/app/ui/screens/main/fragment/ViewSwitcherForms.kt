package app.ui.screens.main.fragment

import app.ui.viewswitcher.ViewSwitcherView

// MainFragment reads the view switcher's properties in their getter/setter form.

internal fun ViewSwitcherView.getLeftViewId() = leftViewId

internal fun ViewSwitcherView.getRightViewId() = rightViewId

internal fun ViewSwitcherView.getCurrentIndex() = currentIndex

internal fun ViewSwitcherView.setCurrentIndex(index: Int) {
    currentIndex = index
}
