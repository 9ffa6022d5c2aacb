package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration
object AnalyticsFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        `$this$single`: Scope,
        it: ParametersHolder
    ): Any {
        // Needs nothing from the scope; both parameters are ignored.
        return AndroidApplicationConfiguration()
    }
}
