package app.progression

import app.storage.CounterStore

/** Counts one more use of the event [id]; the form the reward screen calls. */
fun CounterStore.incrementId(id: Int) = increment(id)

/** Counts one more use under the string [key], e.g. "level_5_reward". */
fun CounterStore.increment(key: String) = incrementForKey(key)
