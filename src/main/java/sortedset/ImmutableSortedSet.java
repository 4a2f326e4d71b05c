/*
 * Declares the read-only sorted set contract by joining ImmutableBag and SortedSetIterable. It
 * redeclares their operations with narrower return types, so filtering, partitioning, set algebra,
 * zipping and the newWith/newWithout family give ImmutableSortedSet values that callers can keep
 * chaining. Mapping operations (collect, flatCollect, selectAndCollect) return ImmutableList
 * instead, and grouping returns an ImmutableSortedSetMultimap.
 */
package sortedset;

import com.gs.collections.api.block.function.Function;
import com.gs.collections.api.block.predicate.Predicate;
import com.gs.collections.api.tuple.Pair;

import java.util.SortedSet;

import net.jcip.annotations.Immutable;

import app.collection.ImmutableList;
import collection.ImmutableBag;
import multimap.ImmutableSortedSetMultimap;
import partition.PartitionImmutableSortedSet;

import set.SetIterable;

@Immutable
public interface ImmutableSortedSet<T> extends ImmutableBag<T>, SortedSetIterable<T> {
    ImmutableSortedSet<SortedSetIterable<T>> powerSet();

    ImmutableSortedSet<T> newWith(T newItem);

    ImmutableSortedSet<T> newWithAll(Iterable<? extends T> items);

    ImmutableSortedSet<T> newWithoutAll(Iterable<? extends T> items);

    ImmutableSortedSet<T> newWithout(T item);

    <S> ImmutableSortedSet<Pair<T, S>> zip(Iterable<S> that);

    ImmutableSortedSet<T> select(Predicate<? super T> predicate);

    ImmutableSortedSet<T> reject(Predicate<? super T> predicate);

    <V> ImmutableSortedSetMultimap<V, T> groupByEach(Function<? super T, ? extends Iterable<V>> function);

    <V> ImmutableList<V> selectAndCollect(Predicate<? super T> predicate, Function<? super T, ? extends V> function);

    PartitionImmutableSortedSet<T> partition(Predicate<? super T> predicate);

    <V> ImmutableSortedSetMultimap<V, T> groupBy(Function<? super T, ? extends V> function);

    <V> ImmutableList<V> collect(Function<? super T, ? extends V> function);

    <V> ImmutableList<V> flatCollect(Function<? super T, ? extends Iterable<V>> function);

    ImmutableSortedSet<T> union(SetIterable<? extends T> set);

    ImmutableSortedSet<T> intersect(SetIterable<? extends T> set);

    ImmutableSortedSet<T> difference(SetIterable<? extends T> subtrahendSet);

    ImmutableSortedSet<T> symmetricDifference(SetIterable<? extends T> setB);

    /**
     * Converts back to a standard java.util.SortedSet for use with APIs that expect one.
     */
    SortedSet<T> toSortedSet();

    /**
     * Pairs each element with an Integer position, and the result is typed as a sorted set of
     * pairs.
     */
    ImmutableSortedSet<Pair<T, Integer>> zipWithIndex();
}
