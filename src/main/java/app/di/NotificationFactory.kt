package app.di

import app.consent.ads.NativeAdProviderImpl

object NotificationFactory : (r.c.c.n.a_2, r.c.c.k.a_2) -> Any {
    override fun invoke(
        `$this$single`: r.c.c.n.a_2,
        it: r.c.c.k.a_2
    ): Any {
        // Resolves no other bindings; NativeAdProviderImpl gets only the scope-derived value.
        return NativeAdProviderImpl(i.a.f.a.a_2.h(`$this$single`))
    }
}
