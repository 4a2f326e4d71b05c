/*
 * Declares the mutable sorted set contract by combining SortedSetIterable, MutableCollection and
 * java.util.SortedSet, and narrows inherited return types so results stay MutableSortedSet. It
 * adds chainable builders (with, without, withAll, withoutAll), range views from SortedSet
 * (headSet, subSet, tailSet), and the asUnmodifiable and asSynchronized wrappers. It also declares
 * newEmpty and clone, and toImmutable for converting to an ImmutableSortedSet.
 */
package sortedset;

import com.gs.collections.api.block.function.Function;
import com.gs.collections.api.block.function.Function2;
import com.gs.collections.api.block.predicate.Predicate;
import com.gs.collections.api.block.predicate.Predicate2;
import com.gs.collections.api.tuple.Pair;

import app.collection.MutableList;

import collection.MutableCollection;

import java.util.SortedSet;

import multimap.MutableSortedSetMultimap;

import partition.PartitionMutableSortedSet;

import set.SetIterable;

/**
 * Cloneable is listed so that clone can be redeclared below with a public MutableSortedSet return
 * type.
 */
public interface MutableSortedSet<T> extends SortedSetIterable<T>, MutableCollection<T>, SortedSet<T>, Cloneable {
    MutableSortedSet<T> withAll(Iterable<? extends T> iterable);

    MutableSortedSet<SortedSetIterable<T>> powerSet();

    <P> MutableSortedSet<T> selectWith(Predicate2<? super T, ? super P> predicate, P parameter);

    <P> MutableSortedSet<T> rejectWith(Predicate2<? super T, ? super P> predicate, P parameter);

    <P, V> MutableList<V> collectWith(Function2<? super T, ? super P, ? extends V> function, P parameter);

    @Override
    <S> MutableSortedSet<Pair<T, S>> zip(Iterable<S> that);

    MutableSortedSet<T> asUnmodifiable();

    MutableSortedSet<T> select(Predicate<? super T> predicate);

    MutableSortedSet<T> clone();

    MutableSortedSet<T> reject(Predicate<? super T> predicate);

    /**
     * toImmutable bridges to the ImmutableSortedSet contract declared alongside this one.
     */
    ImmutableSortedSet<T> toImmutable();

    <V> MutableSortedSetMultimap<V, T> groupByEach(Function<? super T, ? extends Iterable<V>> function);

    <V> MutableList<V> selectAndCollect(Predicate<? super T> predicate, Function<? super T, ? extends V> function);

    PartitionMutableSortedSet<T> partition(Predicate<? super T> predicate);

    /**
     * headSet, subSet and tailSet come from java.util.SortedSet. They are narrowed here to
     * MutableSortedSet, so range views keep this interface's methods.
     */
    MutableSortedSet<T> headSet(T toElement);

    <V> MutableSortedSetMultimap<V, T> groupBy(Function<? super T, ? extends V> function);

    <V> MutableList<V> collect(Function<? super T, ? extends V> function);

    <V> MutableList<V> flatCollect(Function<? super T, ? extends Iterable<V>> function);

    MutableSortedSet<T> union(SetIterable<? extends T> set);

    MutableSortedSet<T> intersect(SetIterable<? extends T> set);

    MutableSortedSet<T> asSynchronized();

    MutableSortedSet<T> subSet(T fromElement, T toElement);

    MutableSortedSet<T> difference(SetIterable<? extends T> subtrahendSet);

    /**
     * newEmpty lets callers get an empty set of the same interface type without naming a concrete
     * class.
     */
    MutableSortedSet<T> newEmpty();

    MutableSortedSet<T> tailSet(T fromElement);

    MutableSortedSet<T> symmetricDifference(SetIterable<? extends T> setB);

    MutableSortedSet<T> withoutAll(Iterable<? extends T> iterable);

    /**
     * with, without, withAll and withoutAll return MutableSortedSet, so several changes can be
     * chained in one expression.
     */
    MutableSortedSet<T> with(T element);

    MutableSortedSet<T> without(T element);

    MutableSortedSet<Pair<T, Integer>> zipWithIndex();
}
