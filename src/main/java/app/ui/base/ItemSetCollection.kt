package app.ui.base

interface ItemSetCollection<T> : RootViewProvider{

    /**
     * Adds an item to this view's selection.
     */
    fun addItem(listener: T)

    fun removeItem(listener: T)
}
