/*
 * Holds a nullable value and a set of listeners; setValue stores the value first, then calls each
 * listener with this holder.
 */
package app.observable

class ObservableValue<T> {

	@JvmField
	var value: T? = null

	val observers = mutableSetOf<ValueListener<T>>()

	/** Stores [nextValue] and notifies every registered listener. */
	fun setValue(nextValue: T?) {
		value = nextValue
		val iterator = observers.iterator()
		while(iterator.hasNext()) {
			iterator.next().onChanged(this)
		}
	}

	interface ValueListener<T> {

		fun onChanged(observable: ObservableValue<T>)
	}
}
