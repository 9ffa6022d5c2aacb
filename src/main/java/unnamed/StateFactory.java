package unnamed;

import app.storage.Serializer;
import app.storage.file.FileSaver;
import k.o.a.p_2;
import k.o.b.j_2;
import k.o.b.k_2;
import k.o.b.v;

public final class StateFactory extends k_2 implements p_2 {
    /**
     * The variant picks the state file name; both variants use the same Map<Int, Long> serializer.
     */
    public static final StateFactory DAILY_RESPONSE_PROVIDER = new StateFactory(0);
    public static final StateFactory STATUS_EFFECT = new StateFactory(1);

    public final int variant;

    public StateFactory(int variant) {
        super(2);
        this.variant = variant;
    }

    @Override
    public final Object w(Object o, Object o1) {
        // The variant is fixed at construction, so each instance always takes the same branch.
        switch(variant) {
            case 0:{
                r.c.c.n.a_2 single = (r.c.c.n.a_2) o;
                r.c.c.k.a_2 it = (r.c.c.k.a_2) o1;
                j_2.e(single, "$this$single");
                j_2.e(it, "it");
                return new FileSaver(i.a.f.a.a_2.h(single), "daily_response_provider_state", (Serializer) single.a(v.a(Serializer.class), i.a.f.a.a_2.M0("Map<Int, Long>"), null));
            }
            case 1:{
                r.c.c.n.a_2 single = (r.c.c.n.a_2) o;
                r.c.c.k.a_2 it = (r.c.c.k.a_2) o1;
                j_2.e(single, "$this$single");
                j_2.e(it, "it");
                return new FileSaver(i.a.f.a.a_2.h(single), "status_effect_state", (Serializer) single.a(v.a(Serializer.class), i.a.f.a.a_2.M0("Map<Int, Long>"), null));
            }
            default:{
                // Any variant other than 0 or 1 throws NullPointerException.
                throw null;
            }
        }
    }
}
