/*
 * Registers the billing singletons with Koin, each built by its definition object; the
 * BillingManager and PurchaseStore entries expose their results under those types.
 */
package app.di

import app.billing.PurchaseStore
import billing.BillingManager
import org.koin.core.module.Module

val AppModuleConfig: Module.() -> Unit = {

    single(definition = SkuSourceDefinition)

    single(definition = LicenceHolderDefinition)
    single(definition = PurchaseVerifierDefinition)

    single(definition = BillingClientDefinition)

    single<BillingManager>(definition = BillingWrapperDefinition)

    single<PurchaseStore>(definition = PurchaseStoreDefinition)
}
