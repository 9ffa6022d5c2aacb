package app.ui.base

abstract class ItemSetBase<T> : BaseRootView(), ItemSetCollection<T> {

    /**
     * A set, so adding a present listener or removing an absent one changes nothing.
     */
    @JvmField val listeners = mutableSetOf<T>()

    override fun addListener(listener: T) {
        listeners.add(listener)
    }

    override fun removeListener(listener: T) {
        listeners.remove(listener)
    }

}
