package app.ui.base

abstract class ItemSetBase<T> : BaseRootView(), ItemSetCollection<T> {

    /**
     * A set, so adding a present item or removing an absent one changes nothing.
     */
    @JvmField val selectedItems = mutableSetOf<T>()

    override fun addItem(item: T) {
        selectedItems.add(item)
    }

    override fun removeItem(item: T) {
        selectedItems.remove(item)
    }

}
