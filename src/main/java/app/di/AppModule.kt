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
import app.ui.screens.main.fragment.FeatureViewModel
import app.ui.statistics.StatisticsViewModel
import app.main.MainActivityViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each get() is resolved by the type of the constructor parameter in that position. Every such
 * type must be defined in some loaded Koin module, or creating the view model fails. Two
 * parameters of the same type would both receive the same definition unless a qualifier is given.
 */
val module = module {
    viewModel { GameViewModel(androidApplication(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { ConsentViewModel(androidContext(), get(), get()) }
    viewModel { BillingViewModel(androidContext(), get()) }
    viewModel { SplashViewModel(androidContext(), get(), get()) }
    viewModel { GalleryViewModel(get(), get()) }
    viewModel { CollectionViewModel(get(), get(), get(), get()) }
    viewModel { MainActivityViewModel(get(), get()) }
    viewModel { HomeFragmentViewModel(get(), get()) }
    viewModel { TimeoutViewModel(get(), get(), get()) }
    viewModel { StatisticsViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { ProgressionRewardsViewModel(get(), get()) }
    // androidApplication() needs Koin to be started with an Application context and fails
    // otherwise. androidContext() accepts any context.
    viewModel { CrazyWheelViewModel(androidApplication(), get(), get(), get(), get(), get(), get()) }
    viewModel { PremiumDialogViewModel(androidContext(), get(), get()) }
    viewModel { FeatureViewModel(androidContext(), get(), get()) }
    viewModel { ShopPopupViewModel(get(), get()) }
    viewModel { RewardInfoViewModel(androidContext(), get(), get(), get()) }
    viewModel { ShopViewModel(get(), get()) }
    viewModel { HardnessSelectionViewModel(androidContext(), get(), get()) }
    viewModel { ClaimDailyGoldViewModel(androidContext(), get(), get()) }
}
