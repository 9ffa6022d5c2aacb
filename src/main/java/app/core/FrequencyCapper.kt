package app.core

import app.data.storage.ValueStore
import java.io.Serializable
import java.util.Date

class FrequencyCapper(val saver: ValueStore<MutableMap<Int, MutableList<Date>>>) {

    /**
     * Frequency caps registered for each id with [addCap].
     * These are not saved on disk.
     */
    private val capsById = mutableMapOf<Int, MutableList<FrequencyCap>>()
    /**
     * Times at which each id has been shown.
     * Saved to disk using [saver].
     */
    var capHistory = mutableMapOf<Int, MutableList<Date>>()

    /**
     * Allows at most [limit] shows within the last [windowMillis] milliseconds.
     */
    class FrequencyCap(var limit: Int, var windowMillis: Long): Serializable

    /**
     * Adds [cap] to the caps checked by [tryShow] for [id].
     */
    fun addCap(id: Int, cap: FrequencyCap) {
        capsById.getOrPut(id) { mutableListOf() }.add(cap)
    }

    open class NoOpCapCallback: CapCallback {
        override fun onShown() {}
        override fun onBlocked() {}
    }

    interface CapCallback {
        fun onShown()
        fun onBlocked()
    }

    /**
     * Records a show and calls [CapCallback.onShown] if no cap of [id] is reached,
     * else calls [CapCallback.onBlocked].
     */
    fun tryShow(id: Int, callback: CapCallback) {
        val caps = capsById.getOrPut(id) { mutableListOf() }
        // A show is allowed only if every cap passes, and an id with no caps is always allowed.
        // For example, with limit 3 and windowMillis 60000, a fourth show within one minute is
        // blocked.
        val canBeShown = caps.fold(true) { acc, cap ->
            val window = cap.windowMillis
            val history = capHistory.getOrPut(id) { mutableListOf() }
            val since = Date().time - window
            // The check is strict, so a show exactly at the window edge no longer counts.
            val count = history.count { it.time > since }
            acc && count < cap.limit
        }
        if (canBeShown) {
            // Only allowed shows are recorded, so blocked attempts never lengthen a block.
            capHistory.getOrPut(id) { mutableListOf() }.add(Date())
            callback.onShown()
        } else callback.onBlocked()
    }

    fun save() = saver.setValue(capHistory)
}
