package app.consent.state;

import kotlin.Unit;

/**
 * Maps every input to FALSE. Input that is not a j_2 fails the cast before that.
 */
public final class ReturnFalse implements io.reactivex.functions.Function<Object, Object> {
    public static final ReturnFalse INSTANCE = new ReturnFalse();

    @Override // i.a.h.d
    public Object apply(Object obj) {
        Unit value = (Unit) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
        return Boolean.FALSE;
    }
}
