package app.di

import android.content.Context
import app.storage.Serializer
import app.storage.file.FileSaver

object InventoryStateFactory : (r.c.c.n.a_2, r.c.c.k.a_2) -> Any {
    override fun invoke(
        `$this$single`: r.c.c.n.a_2,
        it: r.c.c.k.a_2
    ): Any {
        val context: Context = i.a.f.a.a_2.h(`$this$single`)
        // The qualifier text must match the Serializer registration exactly; the unchecked generic
        // cast hides a mismatch until use.
        val mapQualifier = i.a.f.a.a_2.M0("Map<Int, Int>")
        val serializer = `$this$single`.a(Serializer::class, mapQualifier, null) as Serializer<Map<Int, Int>>
        return FileSaver(context, "inventory_state", serializer)
    }
}
