/*
 * Gathers the app's Koin bindings into one module. Each entry pairs an interface with a definition
 * function. Single entries are built lazily on first lookup and then reused app-wide, while
 * factory entries are rebuilt on every lookup. Lookups inside definitions happen at resolution
 * time, so the order of declarations here does not matter. Every type a definition asks for must
 * still be bound somewhere in the started modules.
 */
package app.di

import android.content.res.AssetManager
import app.analytics.EventLogger
import app.collections.data.CollectionsLoader
import app.collections.source.CollectionsSource
import app.consent.SettingsStore
import app.consent2.AdUnitConfig
import app.consent2.ConsentFormHolder
import app.consent2.InterstitialAds
import app.consent2.NativeAdProvider
import app.consent2.RewardedAds
import app.consent2.TestDeviceIdsProvider
import app.context.ContextHolder
import app.core.ConnectivityStatusMonitor
import app.core.ImageShareHelper
import app.core.RainbowTextFactory
import app.core.PlayTimer
import app.data.levels.DailyLevelRepository
import app.data.levels.LevelDrawMachine
import app.data.pricing.PriceList
import app.data.rewards.RewardSlots
import app.domain.core.FeatureFlags
import app.domain.core.IdListProvider
import app.domain.core.AppResources
import app.domain.usecases.AddGold
import app.domain.usecases.AddStarterConsumables
import app.domain.usecases.AssignLevelsToTheLastDays
import app.domain.usecases.DailyLevelLoader
import app.picture.repo.PictureDetailsRepository
import app.picture.repo.PictureDetailsSource
import app.remoteconfig.AdsConfig
import app.remoteconfig.RemoteConfigSource
import app.storage.PreferenceStore
import app.ui.toast.MessagePresenter
import app.ui.toast.ToastMessagePresenter
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration
import com.example.app.persistence.room.AppDatabase
import com.google.gson.Gson
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Binds the app's services, repositories, use cases and ad wrappers from the definition objects
 * of this package. The stores themselves are in DataModules and SerializersModuleHolder, the
 * view models in AppModule, billing in AppModules and the jobs in JobsModuleHolder.
 */
object CoreModules {
    /**
     * Nothing here is built when the module is loaded; each binding is built only when something
     * first requests it.
     */
    val module = module {
        single<Gson>(definition = GsonProvider)
        single<AppDatabase>(definition = DatabaseProvider)
        single<PictureDetailsRepository>(definition = PictureDetailsRepositoryDefinition)
        single<PictureDetailsSource>(definition = PictureDetailsSourceDefinition)
        single<ContextHolder>(definition = ContextHolderDefinition)
        single<AssetManager>(definition = AssetsDefinition)

        single<AppResources>(definition = AndroidResourcesDefinition)
        single<RewardSlots>(definition = RewardConfigDefinition)
        // ConsumablePricesDefinition returns ConsumablePrices, but it is shared here under the
        // PriceList type, and this module gives no binding under ConsumablePrices itself.
        single<PriceList>(definition = ConsumablePricesDefinition)
        // FeatureAvailabilityDefinition is typed to return Any, so the result is cast. If it ever
        // returned something that is not FeatureFlags, the first lookup would throw
        // ClassCastException.
        single<FeatureFlags> { FeatureAvailabilityDefinition(this, it) as FeatureFlags }
        single<IdListProvider>(definition = AssetPictureIndexDefinition)
        single<CollectionsSource>(definition = AssetCollectionsSourceDefinition)
        single<CollectionsLoader>(definition = CollectionsLoaderDefinition)
        single<SettingsStore>(definition = SettingsPreferencesDefinition)
        single<PreferenceStore>(definition = PreferenceStoreDefinition)
        single<RainbowTextFactory>(definition = RainbowTextFactoryDefinition)
        single<ConnectivityStatusMonitor>(definition = ConnectivityStatusMonitorDefinition)
        // A factory, so each caller gets its own PlayTimer and no timer state is shared between
        // callers.
        factory<PlayTimer>(definition = PlayTimerDefinition)
        factory<ImageShareHelper> { ImageShareHelperDefinition(this, it) as ImageShareHelper }

        // Daily levels and use cases
        single<DailyLevelRepository>(definition = DailyLevelCacheDefinition)
        single<LevelDrawMachine>(definition = LevelDrawerDefinition)
        // The use cases are factories: each injection builds a fresh instance.
        factory<AssignLevelsToTheLastDays>(definition = AssignLevelsToTheLastDaysDefinition)
        factory<DailyLevelLoader>(definition = DailyLevelLoaderDefinition)
        factory<AddStarterConsumables>(definition = AddStarterConsumablesDefinition)
        factory<AddGold>(definition = AddGoldDefinition)

        // Analytics, remote config and ads
        single<EventLogger>(definition = AnalyticsDefinition)
        single<RemoteConfigSource>(definition = RemoteConfigSourceDefinition)
        single<AdsConfig>(definition = RemoteAdsConfigDefinition)
        single<TestDeviceIdsProvider>(definition = TestDeviceIdsDefinition)
        single<RewardedAds>(definition = RewardedAdsDefinition)
        single<InterstitialAds>(definition = InterstitialAdsDefinition)
        single<NativeAdProvider>(definition = NativeAdProviderDefinition)
        // Without a type argument, the binding is registered under the concrete class, so it must
        // be requested as AdUnitConfig or ConsentFormHolder.
        single { AdUnitConfig() }
        single { ConsentFormHolder() }
        // Bound by its MessagePresenter interface and built once from the Koin-registered Android
        // context.
        single<MessagePresenter> { ToastMessagePresenter(androidContext()) }

        // The libGDX board's configuration, new for each board
        factory<AndroidApplicationConfiguration>(definition = AndroidApplicationConfigurationDefinition)
    }
}
