/*
 * Declares an immutable bag contract over RichIterable: each add, remove, filter, map and zip
 * method returns a new ImmutableBag, or a multimap or partition, instead of changing the receiver.
 * So callers must keep the returned value, and results stay typed as immutable so they can be
 * chained.
 */
package collection;

import com.gs.collections.api.block.function.Function;
import com.gs.collections.api.block.predicate.Predicate;
import com.gs.collections.api.tuple.Pair;

import net.jcip.annotations.Immutable;

@Immutable
public interface ImmutableBag<T>
        extends app.collect.RichIterable<T> {

    /**
     * Returns a bag rather than a boolean, so an ignored result silently drops the addition.
     */
    ImmutableBag<T> newWith(T element);

    ImmutableBag<T> newWithAll(Iterable<? extends T> elements);

    ImmutableBag<T> newWithoutAll(Iterable<? extends T> elements);

    ImmutableBag<T> select(Predicate<? super T> predicate);

    ImmutableBag<T> reject(Predicate<? super T> predicate);

    <V> app.multimap.FluentMultimap<V, T> groupBy(Function<? super T, ? extends V> function);

    <V> app.multimap.FluentMultimap<V, T> groupByEach(Function<? super T, ? extends Iterable<V>> function);

    <V> ImmutableBag<V> collect(Function<? super T, ? extends V> function);

    <V> ImmutableBag<V> selectAndCollect(Predicate<? super T> predicate, Function<? super T, ? extends V> function);

    app.partition.ImmutablePartition<T> partition(Predicate<? super T> predicate);

    /**
     * Takes a single element where newWithoutAll takes an Iterable of elements to drop.
     */
    ImmutableBag<T> newWithout(T element);

    /**
     * Each element comes first in its Pair, with its Integer index second.
     */
    ImmutableBag<Pair<T, Integer>> zipWithIndex();

    <S> ImmutableBag<Pair<T, S>> zip(Iterable<S> that);
}
