/*
 * Wraps the store returned by storeOwner.b0() in an r.c.b.a.a_2 instance. h runs identical steps
 * for index 0 and 1, and any other index throws a NullPointerException.
 */
package unnamed;

import g.t.s0;
import g.t.t0;

import k.o.b.j_2;
import k.o.b.k_2;

public final class StoreViewModelFactory extends k_2 implements k.o.a.a_2 {
    public final int index;
    public final Object storeOwner;

    @Override
    public final Object h() {
        switch(index) {
            case 0:{
                // storeOwner must be a t0, or this cast throws ClassCastException.
                t0 storeOwner = (t0)this.storeOwner;
                j_2.e(storeOwner, "storeOwner");
                s0 store = storeOwner.b0();
                j_2.d(store, "storeOwner.viewModelStore");
                // The null and 2 arguments are the same in both branches.
                return new r.c.b.a.a_2(store, null, 2);
            }
            case 1:{
                t0 storeOwner = (t0)this.storeOwner;
                j_2.e(storeOwner, "storeOwner");
                s0 store = storeOwner.b0();
                j_2.d(store, "storeOwner.viewModelStore");
                return new r.c.b.a.a_2(store, null, 2);
            }
            default:{
                throw null;
            }
        }
    }

    public StoreViewModelFactory(int index, Object storeOwner) {
        super(0);
        this.index = index;
        this.storeOwner = storeOwner;
    }
}
