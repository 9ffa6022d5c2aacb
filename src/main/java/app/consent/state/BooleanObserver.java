package app.consent.state;

import k.o.b.j_2;

/**
 * Pushes each emitted value into consentState; anything other than a Boolean throws
 * ClassCastException at the cast.
 */
public final class BooleanObserver implements i.a.h.c {
    public final ConsentViewModel viewModel;

    public BooleanObserver(ConsentViewModel consentViewModel) {
        this.viewModel = consentViewModel;
    }

    @Override // i.a.h.c
    public final void a(Object obj) {
        ConsentViewModel consentViewModel = this.viewModel;
        Boolean bool = (Boolean) obj;
        j_2.e(consentViewModel, "this$0");
        consentViewModel.consentState.post(bool);
    }
}
