package app.ui.base

interface ItemSetCollection<T> : RootViewProvider{

    /**
     * Registers a listener for this view's events.
     */
    fun addListener(listener: T)

    fun removeListener(listener: T)
}
