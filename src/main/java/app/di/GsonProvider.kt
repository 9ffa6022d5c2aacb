/*
 * Koin definition that builds the shared Gson instance, registering adapters for Joda LocalDate
 * and java.time Duration plus one type adapter factory for TemporalAdjuster values.
 */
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
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.joda.time.LocalDate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GsonProvider : (Scope, ParametersHolder) -> Gson {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Gson {
        val builder = GsonBuilder()
        // This LocalDate is Joda's, not java.time's, as the import shows.
        builder.registerTypeAdapter(LocalDate::class.java, DateTimeTypeAdapter())
        builder.registerTypeAdapter(Duration::class.java, DurationTypeAdapter())
        // The factory gets only the three subtypes registered below, so it has no entry for any
        // other TemporalAdjuster implementation.
        val temporalTypeAdapterFactory = TemporalTypeAdapterFactory(TemporalAdjuster::class.java, "type", false)
        temporalTypeAdapterFactory.registerSubtype(SecondOfMinute::class.java)
        temporalTypeAdapterFactory.registerSubtype(MinuteOfHour::class.java)
        temporalTypeAdapterFactory.registerSubtype(HourOfDay::class.java)
        builder.registerTypeAdapterFactory(temporalTypeAdapterFactory)
        // All registrations must happen before create(), because later changes to the builder do
        // not reach the Gson it returned.
        return builder.create()
    }
}
