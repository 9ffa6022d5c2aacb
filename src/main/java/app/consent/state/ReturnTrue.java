package app.consent.state;

import kotlin.Unit;

/**
 * Maps every input to TRUE. Input that is not a j_2 fails the cast before that.
 */
public final class ReturnTrue implements io.reactivex.functions.Function<Object, Object> {
    public static final ReturnTrue INSTANCE = new ReturnTrue();

    @Override // i.a.h.d
    public Object apply(Object obj) {
        Unit value = (Unit) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
        return Boolean.TRUE;
    }
}
