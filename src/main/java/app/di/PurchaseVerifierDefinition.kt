/*
 * Creates the PurchaseVerifier as a LicenceKeyVerifier. Since scope.inject returns a Lazy, a
 * missing LicenceHolder binding only fails when that Lazy is read, not when the verifier is built.
 */
package app.di

import billing.LicenceHolder
import billing.LicenceKeyVerifier
import billing.PurchaseVerifier
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Purchases are checked against the licence key; the holder is resolved lazily, at the first check.
 */
object PurchaseVerifierDefinition : (Scope, ParametersHolder) -> PurchaseVerifier {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PurchaseVerifier =
        LicenceKeyVerifier(scope.inject<LicenceHolder>())
}
