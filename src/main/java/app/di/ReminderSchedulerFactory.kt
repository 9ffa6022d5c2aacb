package app.di

import app.consent.ads.InterstitialAdsImpl

object ReminderSchedulerFactory : (r.c.c.n.a_2, r.c.c.k.a_2) -> Any {
    override fun invoke(
        `$this$single`: r.c.c.n.a_2,
        it: r.c.c.k.a_2
    ): Any {
        // Resolves no other bindings; InterstitialAdsImpl gets only the scope-derived value.
        return InterstitialAdsImpl(i.a.f.a.a_2.h(`$this$single`))
    }
}
