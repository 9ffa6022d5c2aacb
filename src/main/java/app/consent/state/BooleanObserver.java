/*
 * Forwards each Boolean emitted by an RxJava stream into the view model's consentState by calling
 * post on it.
 */
package app.consent.state;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanObserver implements io.reactivex.functions.Consumer<Object> {
    public final ConsentViewModel viewModel;

    public BooleanObserver(ConsentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        // A null value passes this cast and is posted, while a non-Boolean throws
        // ClassCastException.
        Boolean state = (Boolean) value;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.consentState.post(state);
    }
}
