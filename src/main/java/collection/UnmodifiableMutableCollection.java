package collection;

import com.gs.collections.api.block.predicate.Predicate;
import com.gs.collections.api.block.predicate.Predicate2;

import java.util.Collection;

/**
 * Re-declares the mutating methods of MutableCollection and java.util.Collection with throws
 * UnsupportedOperationException to mark them as refused. That exception is unchecked, so the
 * clauses only document the contract for implementers and callers and add no compile-time check.
 */
public interface UnmodifiableMutableCollection<T> extends MutableCollection<T> {
    /**
     * withAll, withoutAll, with and without are re-declared with no throws clause, so their
     * declared return types stay MutableCollection.
     */
    @Override
    MutableCollection<T> withAll(Iterable<? extends T> items);

    @Override
    boolean removeAllIterable(Iterable<? extends T> iterable) throws UnsupportedOperationException;

    @Override
    void removeIf(Predicate<? super T> predicate) throws UnsupportedOperationException;

    @Override
    boolean containsAllIterable2(Iterable<?> iterable) throws UnsupportedOperationException;

    @Override
    <P> void removeIfWith(Predicate2<? super T, ? super P> predicate, P parameter) throws UnsupportedOperationException;

    @Override
    boolean retainAllIterable(Iterable<?> elements) throws UnsupportedOperationException;

    /**
     * The standard Collection mutators below carry the same clause as the Iterable-based ones
     * above.
     */
    @Override
    boolean add(T item) throws UnsupportedOperationException;

    @Override
    boolean addAll(Collection<? extends T> collection) throws UnsupportedOperationException;

    @Override
    void clear() throws UnsupportedOperationException;

    @Override
    boolean remove(Object item) throws UnsupportedOperationException;

    @Override
    boolean removeAll(Collection<?> collection) throws UnsupportedOperationException;

    @Override
    boolean retainAll(Collection<?> collection) throws UnsupportedOperationException;

    @Override
    MutableCollection<T> withoutAll(Iterable<? extends T> items);

    @Override
    MutableCollection<T> with(T item);

    @Override
    MutableCollection<T> without(T item);
}
