/*
 * Builds the Koin module from AppModuleConfig; false means singletons are not created at startup.
 */
package app.di

import org.koin.dsl.module

object AppModules {
val appModule = module(false, AppModuleConfig)
}
