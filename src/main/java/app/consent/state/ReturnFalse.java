package app.consent.state;

import kotlin.Unit;

/**
 * Maps every input to FALSE. Input that is not a Unit fails the cast before that.
 */
public final class ReturnFalse implements io.reactivex.functions.Function<Object, Object> {
    public static final ReturnFalse INSTANCE = new ReturnFalse();

    @Override
    public Object apply(Object input) {
        Unit value = (Unit) input;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
        return Boolean.FALSE;
    }
}
