package app.di

import app.core.ColorCountTracker
import app.core.FrequencyCapper
import app.core.PreferencesStore
import app.core.TimeProvider
import app.data.consumables.ConsumablesRepository
import app.data.consumables.ConsumablesStore
import app.storage.CounterStore
import app.storage.DailyGate
import app.storage.MapStore
import app.storage.TaskQueue

/**
 * Declares the data-layer singletons: time, queue, counter, map, tracker, gate, capper,
 * consumables and preferences bindings.
 */
object DataModules {
    val dataModule: r.c.c.j.a_2 = i.a.f.a.a_2.L0(
        false,
        { `$this$module`: r.c.c.j.a_2 ->
            val defaultQualifier = r.c.c.m.b_2.b
            // Every definition below shares this qualifier and kind. Adding a type takes the same
            // three steps: definition, index and an optional queue add.
            val kind = r.c.c.g.c.Singleton

            // Each singleton definition is indexed in the module and queued for eager creation when requested
            val timeProviderDefinition = r.c.c.g.a_2(defaultQualifier, TimeProvider::class, null, TimeProviderFactory, kind, emptyList())
            val timeProviderInstance = b.b.b.a.a_2.D(timeProviderDefinition, `$this$module`, i.a.f.a.a_2.q0(timeProviderDefinition.b_4, null, defaultQualifier), false)
            if (`$this$module`.a) {
                `$this$module`.b.add(timeProviderInstance)
            }

            val taskQueueDefinition = r.c.c.g.a_2(defaultQualifier, TaskQueue::class, null, TaskQueueFactory, kind, emptyList())
            val taskQueueInstance = b.b.b.a.a_2.D(taskQueueDefinition, `$this$module`, i.a.f.a.a_2.q0(taskQueueDefinition.b_4, null, defaultQualifier), false)
            if (`$this$module`.a) {
                `$this$module`.b.add(taskQueueInstance)
            }

            // HomeViewModelFactory resolves CounterStore unqualified from this binding to build
            // ProgressionRewardsViewModel.
            val counterStoreDefinition = r.c.c.g.a_2(defaultQualifier, CounterStore::class, null, CounterStoreFactory, kind, emptyList())
            val counterStoreInstance = b.b.b.a.a_2.D(counterStoreDefinition, `$this$module`, i.a.f.a.a_2.q0(counterStoreDefinition.b_4, null, defaultQualifier), false)
            if (`$this$module`.a) {
                `$this$module`.b.add(counterStoreInstance)
            }

            val mapStoreDefinition = r.c.c.g.a_2(defaultQualifier, MapStore::class, null, MapStoreFactory, kind, emptyList())
            val mapStoreInstance = b.b.b.a.a_2.D(mapStoreDefinition, `$this$module`, i.a.f.a.a_2.q0(mapStoreDefinition.b_4, null, defaultQualifier), false)
            if (`$this$module`.a) {
                `$this$module`.b.add(mapStoreInstance)
            }

            // SettingsRepositoryFactory and HomeViewModelFactory both resolve ColorCountTracker
            // from this binding.
            val colorCountTrackerDefinition = r.c.c.g.a_2(defaultQualifier, ColorCountTracker::class, null, ColorCountTrackerFactory, kind, emptyList())
            val colorCountTrackerInstance = b.b.b.a.a_2.D(colorCountTrackerDefinition, `$this$module`, i.a.f.a.a_2.q0(colorCountTrackerDefinition.b_4, null, defaultQualifier), false)
            if (`$this$module`.a) {
                `$this$module`.b.add(colorCountTrackerInstance)
            }

            val dailyGateDefinition = r.c.c.g.a_2(defaultQualifier, DailyGate::class, null, DailyGateFactory, kind, emptyList())
            val dailyGateInstance = b.b.b.a.a_2.D(dailyGateDefinition, `$this$module`, i.a.f.a.a_2.q0(dailyGateDefinition.b_4, null, defaultQualifier), false)
            if (`$this$module`.a) {
                `$this$module`.b.add(dailyGateInstance)
            }

            val frequencyCapperDefinition = r.c.c.g.a_2(defaultQualifier, FrequencyCapper::class, null, FrequencyCapperFactory, kind, emptyList())
            val frequencyCapperInstance = b.b.b.a.a_2.D(frequencyCapperDefinition, `$this$module`, i.a.f.a.a_2.q0(frequencyCapperDefinition.b_4, null, defaultQualifier), false)
            if (`$this$module`.a) {
                `$this$module`.b.add(frequencyCapperInstance)
            }

            val consumablesStoreDefinition = r.c.c.g.a_2(defaultQualifier, ConsumablesStore::class, null, SettingsRepositoryFactory, kind, emptyList())
            val consumablesStoreInstance = b.b.b.a.a_2.D(consumablesStoreDefinition, `$this$module`, i.a.f.a.a_2.q0(consumablesStoreDefinition.b_4, null, defaultQualifier), false)
            if (`$this$module`.a) {
                `$this$module`.b.add(consumablesStoreInstance)
            }

            // CounterRepositoryFactory builds the implementation around the ConsumablesStore bound
            // just above. AddGold, CrazyWheel, ShopPopup, RewardInfo and FeatureAvailability all
            // resolve this binding.
            val consumablesRepositoryDefinition = r.c.c.g.a_2(defaultQualifier, ConsumablesRepository::class, null, CounterRepositoryFactory, kind, emptyList())
            val consumablesRepositoryInstance = b.b.b.a.a_2.D(consumablesRepositoryDefinition, `$this$module`, i.a.f.a.a_2.q0(consumablesRepositoryDefinition.b_4, null, defaultQualifier), false)
            if (`$this$module`.a) {
                `$this$module`.b.add(consumablesRepositoryInstance)
            }

            val preferencesStoreDefinition = r.c.c.g.a_2(defaultQualifier, PreferencesStore::class, null, PreferencesStoreFactory, kind, emptyList())
            val preferencesStoreInstance = b.b.b.a.a_2.D(preferencesStoreDefinition, `$this$module`, i.a.f.a.a_2.q0(preferencesStoreDefinition.b_4, null, defaultQualifier), false)
            if (`$this$module`.a) {
                `$this$module`.b.add(preferencesStoreInstance)
            }
        },
        1
    )
}
