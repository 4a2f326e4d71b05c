/*
 * Declares the read-side operations shared by mutable and immutable sorted sets: filtering,
 * partitioning, grouping into a SortedSetMultimap, set algebra, zipping and power sets. Operations
 * that keep the elements return sorted-set types, and operations that map them return IndexedList.
 * MutableSortedSet and ImmutableSortedSet narrow these return types further.
 */
package sortedset;

import com.gs.collections.api.block.function.Function;
import com.gs.collections.api.block.predicate.Predicate;
import com.gs.collections.api.tuple.Pair;

import app.collect.LazyIterable;

import app.collection.IndexedList;

import java.util.Comparator;

import multimap.SortedSetMultimap;

import partition.PartitionSortedSet;

import set.SetIterable;

/**
 * Sorted sets are also Comparable to one another, which gives an order to the sorted set of sorted
 * sets that powerSet returns.
 */
public interface SortedSetIterable<T> extends SetIterable<T>, Comparable<SortedSetIterable<T>> {
    SortedSetIterable<SortedSetIterable<T>> powerSet();

    <S> SortedSetIterable<Pair<T, S>> zip(Iterable<S> that);

    SortedSetIterable<T> select(Predicate<? super T> predicate);

    Comparator<? super T> comparator();

    SortedSetIterable<T> reject(Predicate<? super T> predicate);

    /**
     * Unlike most operations here, cartesianProduct is not narrowed to a sorted type and keeps a
     * LazyIterable of pairs.
     */
    @Override
    <B> LazyIterable<Pair<T, B>> cartesianProduct(SetIterable<B> that);

    <V> SortedSetMultimap<V, T> groupByEach(Function<? super T, ? extends Iterable<V>> function);

    <V> IndexedList<V> selectAndCollect(Predicate<? super T> predicate, Function<? super T, ? extends V> function);

    PartitionSortedSet<T> partition(Predicate<? super T> predicate);

    <V> SortedSetMultimap<V, T> groupBy(Function<? super T, ? extends V> function);

    <V> IndexedList<V> collect(Function<? super T, ? extends V> function);

    <V> IndexedList<V> flatCollect(Function<? super T, ? extends Iterable<V>> function);

    SortedSetIterable<T> union(SetIterable<? extends T> set);

    SortedSetIterable<T> intersect(SetIterable<? extends T> set);

    SortedSetIterable<T> difference(SetIterable<? extends T> subtrahendSet);

    SortedSetIterable<T> symmetricDifference(SetIterable<? extends T> setB);

    SortedSetIterable<Pair<T, Integer>> zipWithIndex();
}
