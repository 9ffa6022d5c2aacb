package app.consent.state;

import k.j_2;

/**
 * Maps every input to FALSE. Input that is not a j_2 fails the cast before that.
 */
public final class ReturnFalse implements i.a.h.d {
    public static final ReturnFalse INSTANCE = new ReturnFalse();

    @Override // i.a.h.d
    public Object a(Object obj) {
        j_2 value = (j_2) obj;
        k.o.b.j_2.e(value, "it");
        return Boolean.FALSE;
    }
}
