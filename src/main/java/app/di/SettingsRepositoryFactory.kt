package app.di

import app.core.ColorCountTracker
import app.gameplay.items.ItemInventory

object SettingsRepositoryFactory : (r.c.c.n.a_2, r.c.c.k.a_2) -> Any {
    override fun invoke(
        `$this$single`: r.c.c.n.a_2,
        it: r.c.c.k.a_2
    ): Any {
        // Wraps the unqualified ColorCountTracker binding in a new ItemInventory.
        return ItemInventory(`$this$single`.a(ColorCountTracker::class, null, null) as ColorCountTracker)
    }
}
