package app.di

import app.gson.adapter.DateTimeTypeAdapter
import app.gson.adapter.DurationTypeAdapter
import app.core.gson.TemporalTypeAdapterFactory
import com.example.app.jobmanager.customtemporalacesor.HourOfDay
import com.example.app.jobmanager.customtemporalacesor.MinuteOfHour
import com.example.app.jobmanager.customtemporalacesor.SecondOfMinute
import java.sql.Timestamp
import java.time.Duration
import java.time.temporal.TemporalAdjuster
import java.util.ArrayList
import java.util.Collections
import java.util.Date

/**
 * Builds the single serializer instance with date, Duration and TemporalAdjuster support.
 */
object GsonProvider : (r.c.c.n.a_2, r.c.c.k.a_2) -> Any {
    override fun invoke(
        `$this$single`: r.c.c.n.a_2,
        it: r.c.c.k.a_2
    ): Any {
        val builder = b.f.e.l_2()
        builder.a(r.b.a.j_2::class.java, DateTimeTypeAdapter())
        builder.a(Duration::class.java, DurationTypeAdapter())
        // TemporalAdjuster values carry a "type" field; only the three subtypes registered below
        // can be read back.
        val temporalTypeAdapterFactory = TemporalTypeAdapterFactory(TemporalAdjuster::class.java, "type", false)
        temporalTypeAdapterFactory.registerSubtype(SecondOfMinute::class.java)
        temporalTypeAdapterFactory.registerSubtype(MinuteOfHour::class.java)
        temporalTypeAdapterFactory.registerSubtype(HourOfDay::class.java)
        // Added directly to the builder's list, so it is reversed and assembled with the other
        // registered factories below.
        builder.e.add(temporalTypeAdapterFactory)

        // Assemble the factory list: registered factories first (newest first), then hierarchy factories
        val factories = ArrayList(builder.e)
        Collections.reverse(factories)
        val hierarchyFactories = ArrayList(builder.f)
        Collections.reverse(hierarchyFactories)
        factories.addAll(hierarchyFactories)
        val dateStyle = builder.g
        val timeStyle = builder.h
        // Style-based adapters for the three date types are appended only when neither style is 2.
        if (dateStyle != 2 && timeStyle != 2) {
            val dateAdapter = b.f.e.a_2(Date::class.java, dateStyle, timeStyle)
            val timestampAdapter = b.f.e.a_2(Timestamp::class.java, dateStyle, timeStyle)
            val sqlDateAdapter = b.f.e.a_2(java.sql.Date::class.java, dateStyle, timeStyle)
            // Read only to trigger static initialisation of the type adapters holder
            val classTypeAdapter = b.f.e.b0.z.o_2.a
            // Each adapter is bound to its exact class, so Timestamp and java.sql.Date need their
            // own entries.
            factories.add(b.f.e.b0.z.q_2(Date::class.java, dateAdapter))
            factories.add(b.f.e.b0.z.q_2(Timestamp::class.java, timestampAdapter))
            factories.add(b.f.e.b0.z.q_2(java.sql.Date::class.java, sqlDateAdapter))
        }
        // The builder's styles and lists are passed with the assembled factory list; the literal
        // false flags stay fixed whatever the builder holds.
        return b.f.e.k_2(
            builder.a, builder.c, builder.d_3, false, false, false, builder.i, false, false, false, builder.b_4, null,
            builder.g, builder.h, builder.e, builder.f, factories
        )
    }
}
