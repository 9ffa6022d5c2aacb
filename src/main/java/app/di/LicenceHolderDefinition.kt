/*
 * Returns a new NativeKeyProvider as the LicenceHolder; nothing is read from the scope or
 * parameters, and each call builds another provider.
 */
package app.di

import billing.LicenceHolder
import com.example.app.billings.NativeKeyProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The licence key lives in the native library that NativeKeyProvider loads.
 */
object LicenceHolderDefinition : (Scope, ParametersHolder) -> LicenceHolder {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LicenceHolder = NativeKeyProvider()
}
