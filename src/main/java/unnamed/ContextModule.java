/*
 * Registers a singleton definition for Context, built around the stored context object, into the
 * module passed to z. The index picks which of two wrapper types surrounds the context, and only
 * index 0 also binds Application. After registering, z returns the static value k.j_2.a.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import k.l.h_2;
import k.o.a.l_2;
import k.o.b.j_2;
import k.o.b.k_2;
import k.o.b.v;

import r.c.a.a.a.b_2;

public final class ContextModule extends k_2 implements l_2 {
    public final int index;
    public final Object context;

    @Override
    public final Object z(Object o) {
        r.c.c.g.c kind = r.c.c.g.c.Singleton;
        switch(index) {
            case 0:{
                r.c.c.j.a_2 module = (r.c.c.j.a_2) o;
                j_2.e(module, "$this$module");
                r.c.a.a.a.a_2 androidContext = new r.c.a.a.a.a_2((Context)context);
                r.c.c.m.b_2 rootScope = r.c.c.m.b_2.a;
                r.c.c.l.b_2 qualifier = r.c.c.m.b_2.b;
                h_2 extraTypes = h_2.p;
                // Both branches build this same definition; they differ only in the wrapper type
                // around context.
                r.c.c.g.a_2 definition = new r.c.c.g.a_2(qualifier, v.a(Context.class), null, androidContext, kind, extraTypes);
                String key = i.a.f.a.a_2.q0(definition.b_4, null, qualifier);
                r.c.c.h.d factory = new r.c.c.h.d(definition);
                module.c(key, factory, false);
                // The factory is added to module.b only when module.a is set, so it is registered
                // either way but collected here conditionally.
                if (module.a) {
                    module.b.add(factory);
                }
                // also bind the definition to Application
                i.a.f.a.a_2.n(new k.e(module, factory), v.a(Application.class));
                return k.j_2.a;
            }
            case 1:{
                r.c.c.j.a_2 module = (r.c.c.j.a_2) o;
                j_2.e(module, "$this$module");
                b_2 androidContext = new b_2((Context)context);
                r.c.c.m.b_2 rootScope = r.c.c.m.b_2.a;
                r.c.c.l.b_2 qualifier = r.c.c.m.b_2.b;
                h_2 extraTypes = h_2.p;
                r.c.c.g.a_2 definition = new r.c.c.g.a_2(qualifier, v.a(Context.class), null, androidContext, kind, extraTypes);
                String key = i.a.f.a.a_2.q0(definition.b_4, null, qualifier);
                r.c.c.h.d factory = new r.c.c.h.d(definition);
                module.c(key, factory, false);
                if (module.a) {
                    module.b.add(factory);
                }
                return k.j_2.a;
            }
            default:{
                // Any index other than 0 or 1 ends here with a NullPointerException.
                throw null;
            }
        }
    }

    public ContextModule(int index, Object context) {
        super(1);
        this.index = index;
        this.context = context;
    }
}
