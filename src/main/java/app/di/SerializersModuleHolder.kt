package app.di

import app.data.storage.ValueStore
import app.storage.Serializer
import org.koin.core.qualifier.qualifier
import org.koin.dsl.module
import java.time.LocalDate
import java.util.Date

/**
 * Serializers are factories, so each injection gets a new instance. Stores are singles, so
 * everyone sharing a qualifier sees one state.
 */
val serializersModule = module {
    // Generic arguments are erased at runtime, so only the qualifier tells these Serializer
    // definitions apart.
    factory<Serializer<List<String>>>(qualifier = qualifier("List<String>")) { StringListDefinition(this, it) }
    factory<Serializer<Set<Int>>>(qualifier = qualifier("Set<Int>")) { IntSetFactory(this, it) }
    factory<Serializer<MutableMap<Int, Long>>>(qualifier = qualifier("Map<Int, Long>")) { IntLongMapFactory(this, it) }
    factory<Serializer<MutableMap<Int, Int>>>(qualifier = qualifier("Map<Int, Int>")) { IntIntMapFactory(this, it) }
    factory<Serializer<MutableMap<Int, MutableMap<String, Int>>>>(qualifier = qualifier("Map<Int, MutableMap<String, Int>>")) { NestedMapFactory(this, it) }
    factory<Serializer<MutableMap<Int, MutableList<Date>>>>(qualifier = qualifier("Map<Int, MutableList<Date>>")) { DateMapRepositoryFactory(this, it) }
    factory<Serializer<MutableMap<String, Task>>>(qualifier = qualifier("TaskSerializer")) { TaskMapRepositoryFactory(this, it) }
    factory<Serializer<Map<LocalDate, String>>>(qualifier = qualifier("DailyLevelSerializer")) { DailyLevelSerializerFactory(this, it) }

    /*Storages*/

    single<ValueStore<Map<Int, Int>>>(qualifier = qualifier("StatusEffect")) { StateFactory(this, it) }

    // Lookups must use exactly this qualifier string, or Koin cannot find the definition.
    single<ValueStore<Map<Int, Long>>>(qualifier = qualifier("DailyResponseProvider")) { DailyResponseStateFactory(this, it) }

    single<ValueStore<Map<Int, Int>>>(qualifier = qualifier("UsageCounter")) { UsageCounterStateFactory(this, it) }

    single<ValueStore<MutableMap<Int, MutableMap<String, Int>>>>(qualifier = qualifier("Inventory")) { InventoryStateFactory(this, it) }

    single<ValueStore<MutableMap<Int, MutableList<Date>>>>(qualifier = qualifier("FrequencyCapsManager")) { FrequencyCapsStateFactory(this, it) }

    single<ValueStore<MutableMap<String, Task>>>(qualifier = qualifier("TaskScheduler")) { TaskSchedulerStateFactory(this, it) }

    single<ValueStore<MutableMap<String, Int>>>(qualifier = qualifier("DailyLevelSaver")) { DailyLevelsStateFactory(this, it) }
}
