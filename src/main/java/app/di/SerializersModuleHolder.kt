/*
 * Declares the Koin module of serializers and persistent value stores. Serializers are factories,
 * so each lookup gets a new one, while stores are singles, so every consumer shares one instance
 * and sees the same state. Each binding carries a string qualifier because generic type arguments
 * are erased at runtime, and callers must request it with exactly the same string.
 */
package app.di

import app.data.storage.ValueStore
import app.storage.Serializer
import app.storage.TaskQueue
import unnamed.StateFactory
import org.koin.core.qualifier.qualifier
import org.koin.dsl.module
import org.joda.time.LocalDate
import java.util.Date

object SerializersModuleHolder {
val serializersModule = module {
    // Qualifier strings are matched literally and need not mirror the declared type, as the task
    // and daily-level entries show.
    factory<Serializer<List<String>>>(qualifier = qualifier("List<String>")) { StringListDefinition(this, it) }
    factory<Serializer<Set<Int>>>(qualifier = qualifier("Set<Int>")) { IntSetFactory(this, it) }
    factory<Serializer<Map<Int, Long>>>(qualifier = qualifier("Map<Int, Long>")) { IntLongMapFactory(this, it) }
    factory<Serializer<Map<Int, Int>>>(qualifier = qualifier("Map<Int, Int>")) { IntIntMapFactory(this, it) }
    factory<Serializer<Map<Int, Map<String, Int>>>>(qualifier = qualifier("Map<Int, MutableMap<String, Int>>")) { NestedMapFactory(this, it) }
    factory<Serializer<Map<Int, MutableList<Date>>>>(qualifier = qualifier("Map<Int, MutableList<Date>>")) { DateListMapSerializerDefinition(this, it) }
    factory<Serializer<Map<Int, TaskQueue.Task>>>(qualifier = qualifier("TaskSerializer")) { TaskMapRepositoryFactory(this, it) }
    factory<Serializer<Map<LocalDate, String>>>(qualifier = qualifier("DailyLevelSerializer")) { DailyLevelSerializerFactory(this, it) }

    /*Storages*/

    single<ValueStore<Map<Int, Long>>>(qualifier = qualifier("StatusEffect")) { StateFactory.STATUS_EFFECT(this, it) as ValueStore<Map<Int, Long>> }

    // StatusEffect and DailyResponseProvider share the same declared type and differ only by
    // qualifier.
    single<ValueStore<Map<Int, Long>>>(qualifier = qualifier("DailyResponseProvider")) { StateFactory.DAILY_RESPONSE_PROVIDER(this, it) as ValueStore<Map<Int, Long>> }

    // The cast to the declared store type is unchecked at runtime because of erasure.
    single<ValueStore<Map<Int, MutableMap<String, Int>>>>(qualifier = qualifier("UsageCounter")) { UsageCounterStateFactory(this, it) as ValueStore<Map<Int, MutableMap<String, Int>>> }

    single<ValueStore<MutableMap<Int, Int>>>(qualifier = qualifier("Inventory")) { InventoryStateFactory(this, it) as ValueStore<MutableMap<Int, Int>> }

    single<ValueStore<MutableMap<Int, MutableList<Date>>>>(qualifier = qualifier("FrequencyCapsManager")) { FrequencyCapsStateDefinition(this, it) }

    single<ValueStore<Map<Int, TaskQueue.Task>>>(qualifier = qualifier("TaskScheduler")) { TaskSchedulerStateDefinition(this, it) }

    single<ValueStore<DailyLevels>>(qualifier = qualifier("DailyLevelSaver")) { DailyLevelsStateDefinition(this, it) }
}
}
