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
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Declares the data-layer singletons: time, queue, counter, map, tracker, gate, capper,
 * consumables and preferences bindings.
 */
object DataModules {
    val dataModule: Module = module(
        false,
        {
            single<TimeProvider>(definition = TimeProviderDefinition)

            single<TaskQueue>(definition = TaskSchedulerStore)

            // ProgressionRewardsViewModelDefinition resolves CounterStore unqualified from this binding
            // to build ProgressionRewardsViewModel.
            single<CounterStore>(definition = UsageCounterStore)

            single<MapStore>(definition = StatusEffectStore)

            // InventoryConsumablesDefinition and ProgressionRewardsViewModelDefinition both resolve
            // ColorCountTracker from this binding.
            single<ColorCountTracker>(definition = InventoryStore)

            single<DailyGate>(definition = DailyGateDefinition)

            single<FrequencyCapper>(definition = FrequencyCapperDefinition)

            single<ConsumablesStore>(definition = InventoryConsumablesDefinition)

            // ConsumablesRepositoryDefinition builds the implementation around the ConsumablesStore
            // bound just above. AddGold, CrazyWheel, ShopPopup, RewardInfo and FeatureAvailability all
            // resolve this binding.
            single<ConsumablesRepository>(definition = ConsumablesRepositoryDefinition)

            single<PreferencesStore>(definition = PreferencesSingleDefinition)
        },
    )
}
