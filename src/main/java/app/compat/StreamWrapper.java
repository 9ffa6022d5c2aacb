/*
 * Presents a j$.util.stream.Stream as a java.util.stream.Stream by forwarding every call to the
 * held delegate. Functional arguments are converted on the way in through the matching adapter
 * classes, and results on the way out: object streams go back through wrap, primitive streams
 * through IntStreamAdapter, LongStreamAdapter or DoubleStreamAdapter, and BaseStream results
 * through BaseStreamAdapter, so a pipeline stays in java.util types at every step. The wrapper
 * keeps no state besides the delegate.
 */
package app.compat;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Optional;
import java.util.Spliterator;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;
import java.util.stream.BaseStream;
import java.util.stream.Collector;
import java.util.stream.DoubleStream;
import java.util.stream.IntStream;
import java.util.stream.LongStream;
import java.util.stream.Stream;

public final class StreamWrapper implements Stream {
    /**
     * The stream every call is forwarded to; set once in the constructor and never replaced.
     */
    final j$.util.stream.Stream delegate;

    private StreamWrapper(j$.util.stream.Stream delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns null for null input; otherwise the result is either a StreamAdapter's held delegate
     * or a fresh wrapper, never a wrapper around a StreamAdapter.
     */
    public static Stream wrap(j$.util.stream.Stream delegate) {
        if (delegate == null) {
            return null;
        }
        // Unwrap instead of wrapping an adapter a second time.
        if (delegate instanceof StreamAdapter) {
            return ((StreamAdapter) delegate).delegate;
        }
        return new StreamWrapper(delegate);
    }

    @Override // java.util.stream.Stream
    public java.util.stream.Stream filter(Predicate predicate) {
        return wrap(this.delegate.P(PredicateAdapter.wrap(predicate)));
    }

    @Override // java.util.stream.Stream
    public Object[] toArray() {
        return this.delegate.toArray();
    }

    @Override // java.util.stream.Stream
    public Object[] toArray(IntFunction intFunction) {
        return this.delegate.toArray(IntFunctionAdapter.wrap(intFunction));
    }

    @Override // java.util.stream.Stream
    public Object reduce(Object obj, BinaryOperator binaryOperator) {
        return this.delegate.l0(obj, BinaryOperatorAdapter.wrap(binaryOperator));
    }

    @Override // java.util.stream.Stream
    public Optional reduce(BinaryOperator binaryOperator) {
        return j$.time.b_2.u(this.delegate.s(BinaryOperatorAdapter.wrap(binaryOperator)));
    }

    @Override // java.util.stream.Stream
    public Object reduce(Object obj, BiFunction biFunction, BinaryOperator binaryOperator) {
        return this.delegate.z(obj, BiFunctionAdapter.wrap(biFunction), BinaryOperatorAdapter.wrap(binaryOperator));
    }

    @Override // java.util.stream.Stream
    public Object collect(Supplier supplier, BiConsumer biConsumer, BiConsumer biConsumer2) {
        return this.delegate.k(SupplierAdapter.wrap(supplier), BiConsumerAdapter.wrap(biConsumer), BiConsumerAdapter.wrap(biConsumer2));
    }

    @Override // java.util.stream.Stream
    public Object collect(Collector collector) {
        return this.delegate.T(CollectorAdapter.wrap(collector));
    }

    @Override // java.util.stream.Stream
    public Optional min(Comparator comparator) {
        return j$.time.b_2.u(this.delegate.min(comparator));
    }

    @Override // java.util.stream.Stream
    public Optional max(Comparator comparator) {
        return j$.time.b_2.u(this.delegate.max(comparator));
    }

    @Override // java.util.stream.Stream
    public boolean anyMatch(Predicate predicate) {
        return this.delegate.a(PredicateAdapter.wrap(predicate));
    }

    @Override // java.util.stream.Stream
    public boolean allMatch(Predicate predicate) {
        return this.delegate.U(PredicateAdapter.wrap(predicate));
    }

    @Override // java.util.stream.Stream
    public boolean noneMatch(Predicate predicate) {
        return this.delegate.c0(PredicateAdapter.wrap(predicate));
    }

    @Override // java.util.stream.Stream
    public Optional findFirst() {
        return j$.time.b_2.u(this.delegate.findFirst());
    }

    @Override // java.util.stream.Stream
    public Optional findAny() {
        return j$.time.b_2.u(this.delegate.findAny());
    }

    @Override // java.util.stream.Stream
    public java.util.stream.Stream map(Function function) {
        return wrap(this.delegate.n(FunctionAdapter.wrap(function)));
    }

    @Override // java.util.stream.Stream
    public IntStream mapToInt(ToIntFunction toIntFunction) {
        return IntStreamAdapter.wrap(this.delegate.m(ToIntAdapter.wrap(toIntFunction)));
    }

    @Override // java.util.stream.Stream
    public LongStream mapToLong(ToLongFunction toLongFunction) {
        return LongStreamAdapter.wrap(this.delegate.e0(ToLongAdapter.wrap(toLongFunction)));
    }

    @Override // java.util.stream.Stream
    public DoubleStream mapToDouble(ToDoubleFunction toDoubleFunction) {
        return DoubleStreamAdapter.wrap(this.delegate.h0(ToDoubleAdapter.wrap(toDoubleFunction)));
    }

    @Override // java.util.stream.Stream
    public java.util.stream.Stream flatMap(Function function) {
        return wrap(this.delegate.p(FunctionAdapter.wrap(function)));
    }

    @Override // java.util.stream.Stream
    public IntStream flatMapToInt(Function function) {
        return IntStreamAdapter.wrap(this.delegate.e(FunctionAdapter.wrap(function)));
    }

    @Override // java.util.stream.Stream
    public LongStream flatMapToLong(Function function) {
        return LongStreamAdapter.wrap(this.delegate.V(FunctionAdapter.wrap(function)));
    }

    @Override // java.util.stream.Stream
    public DoubleStream flatMapToDouble(Function function) {
        return DoubleStreamAdapter.wrap(this.delegate.B(FunctionAdapter.wrap(function)));
    }

    @Override // java.util.stream.Stream
    public java.util.stream.Stream distinct() {
        return wrap(this.delegate.distinct());
    }

    @Override // java.util.stream.Stream
    public java.util.stream.Stream sorted() {
        return wrap(this.delegate.sorted());
    }

    @Override // java.util.stream.Stream
    public java.util.stream.Stream sorted(Comparator comparator) {
        return wrap(this.delegate.sorted(comparator));
    }

    @Override // java.util.stream.Stream
    public java.util.stream.Stream peek(Consumer consumer) {
        return wrap(this.delegate.S(ConsumerAdapter.wrap(consumer)));
    }

    @Override // java.util.stream.Stream
    public java.util.stream.Stream limit(long maxSize) {
        return wrap(this.delegate.limit(maxSize));
    }

    @Override // java.util.stream.Stream
    public java.util.stream.Stream skip(long n) {
        return wrap(this.delegate.skip(n));
    }

    @Override // java.util.stream.Stream
    public void forEach(Consumer consumer) {
        this.delegate.forEach(ConsumerAdapter.wrap(consumer));
    }

    @Override // java.util.stream.Stream
    public void forEachOrdered(Consumer consumer) {
        this.delegate.g(ConsumerAdapter.wrap(consumer));
    }

    @Override // java.util.stream.Stream
    public long count() {
        return this.delegate.count();
    }

    @Override // java.util.stream.BaseStream
    public BaseStream sequential() {
        return BaseStreamAdapter.wrap(this.delegate.sequential_2());
    }

    @Override // java.util.stream.BaseStream
    public BaseStream parallel() {
        return BaseStreamAdapter.wrap(this.delegate.parallel_2());
    }

    @Override // java.util.stream.BaseStream
    public Iterator iterator() {
        return this.delegate.iterator_2();
    }

    @Override // java.util.stream.BaseStream
    public Spliterator spliterator() {
        return SpliteratorAdapter.wrap(this.delegate.spliterator());
    }

    @Override // java.util.stream.BaseStream
    public boolean isParallel() {
        return this.delegate.isParallel();
    }

    @Override // java.util.stream.BaseStream
    public BaseStream unordered() {
        return BaseStreamAdapter.wrap(this.delegate.unordered());
    }

    @Override // java.util.stream.BaseStream
    public BaseStream onClose(Runnable runnable) {
        return BaseStreamAdapter.wrap(this.delegate.onClose(runnable));
    }

    @Override // java.util.stream.BaseStream, java.lang.AutoCloseable
    public void close() {
        this.delegate.close();
    }
}
