/*
 * Koin definition that builds a new composite event logger on each call and attaches two
 * listeners, Firebase first and then Logcat.
 */
package app.di

import app.analytics.CompositeEventLogger
import app.analytics.FirebaseEventListener
import app.analytics.LogcatEventListener
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AnalyticsDefinition : Function2<Scope, ParametersHolder, CompositeEventLogger> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CompositeEventLogger {
        val compositeEventLogger = CompositeEventLogger()
        
        // The Firebase listener's dependency is resolved from the scope by its inferred type.
        compositeEventLogger.listeners += FirebaseEventListener(scope.get())
        
        compositeEventLogger.listeners += LogcatEventListener()
        
        return compositeEventLogger
    }
}
