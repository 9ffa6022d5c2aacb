package app.di

import android.content.Context
import app.storage.Serializer
import app.storage.file.FileSaver

object UsageCounterStateFactory : (r.c.c.n.a_2, r.c.c.k.a_2) -> Any {
    override fun invoke(
        `$this$single`: r.c.c.n.a_2,
        it: r.c.c.k.a_2
    ): Any {
        val context: Context = i.a.f.a.a_2.h(`$this$single`)
        // The qualifier text must match the Serializer registration exactly. The generic cast is
        // unchecked, so a mismatch shows up only at use.
        val mapOfMapsQualifier = i.a.f.a.a_2.M0("Map<Int, MutableMap<String, Int>>")
        val serializer = `$this$single`.a(Serializer::class, mapOfMapsQualifier, null) as Serializer<Map<Int, MutableMap<String, Int>>>
        return FileSaver(context, "usage_counter_state", serializer)
    }
}
