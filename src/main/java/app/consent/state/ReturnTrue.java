package app.consent.state;

import kotlin.Unit;

/**
 * Maps every input to TRUE. Input that is not a Unit fails the cast before that.
 */
public final class ReturnTrue implements io.reactivex.functions.Function<Object, Object> {
    public static final ReturnTrue INSTANCE = new ReturnTrue();

    @Override
    public Object apply(Object input) {
        Unit value = (Unit) input;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
        return Boolean.TRUE;
    }
}
