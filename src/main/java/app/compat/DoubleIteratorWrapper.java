/*
 * Adapts a java.util PrimitiveIterator.OfDouble to the j$.util.t.a_2 interface by forwarding every
 * call to the held delegate. Consumers handed in are first converted through DoubleConsumerAdapter
 * or ConsumerIterAdapter, and other calls pass straight through, so the wrapper shares the
 * delegate's position and state.
 */
package app.compat;

import j$.util.function.Consumer;

import java.util.Iterator;
import java.util.PrimitiveIterator;

public final class DoubleIteratorWrapper implements j$.util.t.a_2 {
    final PrimitiveIterator.OfDouble delegate;

    private DoubleIteratorWrapper(PrimitiveIterator.OfDouble delegate) {
        this.delegate = delegate;
    }

    /**
     * Null input gives null rather than a wrapper around nothing.
     */
    public static j$.util.t.a_2 wrap(PrimitiveIterator.OfDouble delegate) {
        if (delegate == null) {
            return null;
        }
        // Unwrap instead of wrapping an adapter a second time.
        if (delegate instanceof DoubleIteratorSource) {
            return ((DoubleIteratorSource) delegate).delegate;
        }
        return new DoubleIteratorWrapper(delegate);
    }

    @Override // j$.util.t.a_2
    public void e(j$.util.function.q_2 action) {
        this.delegate.forEachRemaining(DoubleConsumerAdapter.wrap(action));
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
    public Double next_2() {
        return this.delegate.next();
    }

    @Override
    public void remove() {
        this.delegate.remove();
    }

    @Override
    public double nextDouble() {
        return this.delegate.nextDouble();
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
