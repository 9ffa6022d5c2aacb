package app.di

import app.context.ContextHolder

object PreferencesFactory : (r.c.c.n.a_2, r.c.c.k.a_2) -> Any {
    override fun invoke(
        `$this$single`: r.c.c.n.a_2,
        it: r.c.c.k.a_2
    ): Any {
        // The only input comes from the scope itself; no other binding is resolved.
        return ContextHolder(i.a.f.a.a_2.h(`$this$single`))
    }
}
