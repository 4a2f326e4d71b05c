package app.collect;

import com.gs.collections.api.block.function.Function;
import com.gs.collections.api.block.predicate.Predicate;
import com.gs.collections.api.tuple.Pair;

import java.util.Collection;

/**
 * A RichIterable whose transforming and filtering methods return LazyIterables.
 */
public interface LazyIterable<T>
        extends RichIterable<T> {
    /**
     * Returns an Iterable over the first {@code count} elements of this iterable.
     */
    LazyIterable<T> take(int count);

    /**
     * Returns an Iterable that skips the first {@code elementCount} elements of this iterable.
     */
    LazyIterable<T> drop(int elementCount);

    /**
     * Returns an Iterable whose iteration order is first the order of this Iterable followed by the specified
     * iterable.
     */
    LazyIterable<T> concatenate(Iterable<T> iterable);

    /**
     * Returns a new Iterable which contains elements corresponding to the result of applying the specified function to
     * each element of the source iterable.
     */
    <V> LazyIterable<V> collect(Function<? super T, ? extends V> function);

    /**
     * Returns a new Iterable with all elements returned by the specified {@link Function} for each element of
     * the input.
     */
    <V> LazyIterable<V> flatCollect(Function<? super T, ? extends Iterable<V>> function);

    /**
     * Returns a new Iterable with the results of applying the specified function to the elements which return true
     * for the specified {@link Predicate}.
     */
    <V> LazyIterable<V> selectAndCollect(Predicate<? super T> predicate, Function<? super T, ? extends V> function);

    /**
     * Returns a LazyIterable which is chunked into blocks the size of the chunk size.
     */
    @Override
    LazyIterable<RichIterable<T>> chunk(int size);

    /**
     * Returns a new Iterable which contains elements which return false for the specified {@link Predicate}.
     */
    LazyIterable<T> reject(Predicate<? super T> predicate);

    /**
     * Returns a new Iterable which contains elements which return true for the specified {@link Predicate}.
     */
    LazyIterable<T> select(Predicate<? super T> predicate);

    /**
     * Adds the elements of this iterable to the target collection and returns it.
     */
    <R extends Collection<T>> R into(R target);

    /**
     * Zips this {@code Iterable} with its indices.
     */
    @Override
    LazyIterable<Pair<T, Integer>> zipWithIndex();

    /**
     * Returns a {@code LazyIterable} formed from this iterable and {@code that} iterable by combining
     * corresponding elements in pairs.
     *
     * @param that The {@code Iterable} providing the second half of each result pair.
     */
    @Override
    <S> LazyIterable<Pair<T, S>> zip(Iterable<S> that);
}
