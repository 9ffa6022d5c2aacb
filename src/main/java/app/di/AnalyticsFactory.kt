package app.di

object AnalyticsFactory : (r.c.c.n.a_2, r.c.c.k.a_2) -> Any {
    override fun invoke(
        `$this$single`: r.c.c.n.a_2,
        it: r.c.c.k.a_2
    ): Any {
        // Needs nothing from the scope; both parameters are ignored.
        return b.c.a.o.a.b_2()
    }
}
