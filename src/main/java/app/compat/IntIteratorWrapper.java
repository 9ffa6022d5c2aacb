/*
 * Adapts a java.util PrimitiveIterator.OfInt to the j$.util.t.b_2 interface by forwarding every
 * call to the held delegate. Consumers handed in are first converted through IntConsumerAdapter or
 * ConsumerIterAdapter, and other calls pass straight through, so the wrapper shares the delegate's
 * position and state.
 */
package app.compat;

import j$.util.function.Consumer;

import java.util.Iterator;
import java.util.PrimitiveIterator;

public final class IntIteratorWrapper implements j$.util.t.b_2 {
    final PrimitiveIterator.OfInt delegate;

    private IntIteratorWrapper(PrimitiveIterator.OfInt delegate) {
        this.delegate = delegate;
    }

    /**
     * Null input gives null rather than a wrapper around nothing.
     */
    public static j$.util.t.b_2 wrap(PrimitiveIterator.OfInt delegate) {
        if (delegate == null) {
            return null;
        }
        // Unwrap instead of wrapping an adapter a second time.
        if (delegate instanceof IntIteratorSource) {
            return ((IntIteratorSource) delegate).delegate;
        }
        return new IntIteratorWrapper(delegate);
    }

    @Override // j$.util.t.b_2
    public void c(j$.util.function.w action) {
        this.delegate.forEachRemaining(IntConsumerAdapter.wrap(action));
    }

    @Override
    public void forEachRemaining(Consumer consumer) {
        this.delegate.forEachRemaining(ConsumerIterAdapter.wrap(consumer));
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public Integer next_2() {
        return this.delegate.next();
    }

    @Override
    public void remove() {
        this.delegate.remove();
    }

    @Override
    public int nextInt() {
        return this.delegate.nextInt();
    }

    @Override
    public void forEachRemaining(Object action) {
        // The raw cast reaches the erased forEachRemaining(T_CONS) overload.
        ((PrimitiveIterator) this.delegate).forEachRemaining(action);
    }

    @Override
    public Object next() {
        return ((Iterator) this.delegate).next();
    }
}
