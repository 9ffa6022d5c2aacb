/*
 * Declares the Koin module that builds the app's screen and dialog view models whenever one is
 * requested. Some entries construct the view model inline and resolve each constructor argument
 * from the container with get(). The rest hand over a shared definition that receives the scope
 * and the caller's parameters. The module has to be loaded into a Koin instance started with an
 * Android context, because androidApplication() and androidContext() read that context.
 */
package app.di

import app.billing.BillingViewModel
import app.consent.state.ConsentViewModel
import app.gallery.GalleryViewModel
import app.progression.ProgressionRewardsViewModel
import app.shop.ShopViewModel
import app.splash.SplashViewModel
import app.stats.ui.ShopPopupViewModel
import app.ui.collection.CollectionViewModel
import app.ui.dialog.consume.RewardInfoViewModel
import app.ui.dialog.purchase.PremiumDialogViewModel
import app.ui.dialog.submit.ClaimDailyGoldViewModel
import app.ui.dialogs.crazywheel.CrazyWheelViewModel
import app.ui.dialogs.hardnessselection.HardnessSelectionViewModel
import app.ui.game.GameViewModel
import app.ui.game.TimeoutViewModel
import app.ui.home.HomeFragmentViewModel
import app.ui.statistics.StatisticsViewModel
import app.main.MainActivityViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModule {
val module = module {
    // Each get() resolves the constructor parameter in its position by that parameter's type.
    viewModel { GameViewModel(androidApplication(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { ConsentViewModel(androidContext()) }
    viewModel { BillingViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { SplashViewModel(get(), get(), get(), get()) }
    viewModel(definition = GalleryViewModelDefinition)
    viewModel(definition = CollectionViewModelDefinition)
    viewModel(definition = MainActivityViewModelDefinition)
    viewModel(definition = HomeFragmentViewModelDefinition)
    viewModel(definition = TimeoutViewModelDefinition)
    viewModel(definition = StatisticsViewModelDefinition)
    viewModel(definition = ProgressionRewardsViewModelDefinition)
    viewModel(definition = CrazyWheelViewModelDefinition)
    // The definition receives the scope and the caller's parameters. The cast fixes the type Koin
    // registers, because the lambda's result type chooses the key.
    viewModel { PremiumDialogViewModelDefinition(this, it) as PremiumDialogViewModel }
    viewModel(definition = FeatureViewModelDefinition)
    viewModel { ShopPopupViewModel(get(), get()) }
    viewModel { RewardInfoViewModelDefinition(this, it) as RewardInfoViewModel }
    viewModel(definition = ShopViewModelDefinition)
    viewModel(definition = HardnessSelectionViewModelDefinition)
    viewModel(definition = ClaimDailyGoldViewModelDefinition)
}
}
