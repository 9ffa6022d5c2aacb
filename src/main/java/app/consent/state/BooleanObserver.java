package app.consent.state;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pushes each emitted value into consentState; anything other than a Boolean throws
 * ClassCastException at the cast.
 */
public final class BooleanObserver implements io.reactivex.functions.Consumer<Object> {
    public final ConsentViewModel viewModel;

    public BooleanObserver(ConsentViewModel consentViewModel) {
        this.viewModel = consentViewModel;
    }

    @Override // i.a.h.c
    public final void accept(Object obj) {
        ConsentViewModel consentViewModel = this.viewModel;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(consentViewModel, "this$0");
        consentViewModel.consentState.post(bool);
    }
}
