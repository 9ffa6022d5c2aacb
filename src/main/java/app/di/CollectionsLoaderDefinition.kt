/*
 * Koin definition that builds CollectionsLoader from the Koin Android context and the scope's
 * Gson; the parameters are ignored.
 */
package app.di

import app.collections.data.CollectionsLoader
import com.google.gson.Gson
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val CollectionsLoaderDefinition =  { scope: Scope, params: ParametersHolder -> CollectionsLoader(scope.androidContext(), scope.get<Gson>()) }
