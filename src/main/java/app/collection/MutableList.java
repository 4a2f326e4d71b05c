/*
 * Declares a changeable list that joins the library's MutableCollection, java.util.List, Cloneable
 * and IndexedList. Transforms and filters return fresh MutableList results. The reverse, sort,
 * shuffle and with/without methods return MutableList so calls can be chained. Conversions lead
 * out to ImmutableList, synchronized and unmodifiable wrappers, and PairedSource partitions.
 */
package app.collection;

import com.gs.collections.api.block.function.Function;
import com.gs.collections.api.block.function.Function2;
import com.gs.collections.api.block.predicate.Predicate;
import com.gs.collections.api.block.predicate.Predicate2;
import com.gs.collections.api.tuple.Pair;

import java.util.Comparator;
import java.util.List;

import app.multimap2.ModifiableMultimap;
import app.source.PairedSource;
import collection.MutableCollection;

/**
 * Because both List and IndexedList declare size, get and the iterator methods, their signatures
 * have to agree here.
 */
public interface MutableList<T> extends MutableCollection<T>, List<T>, Cloneable, IndexedList<T>
{
    MutableList<T> asUnmodifiable2();

    MutableList<T> select(Predicate<? super T> predicate);

    MutableList<T> reject(Predicate<? super T> predicate);

    /**
     * Bridges to the immutable side, yielding the ImmutableList type declared alongside.
     */
    ImmutableList<T> toImmutable();

    <V> ModifiableMultimap<V, T> groupByEach(Function<? super T, ? extends Iterable<V>> function);

    <V> MutableList<V> selectAndCollect(Predicate<? super T> predicate, Function<? super T, ? extends V> function);

    /**
     * Returns MutableList rather than void, so calls such as reverseThis().sortThis(c) chain.
     */
    MutableList<T> reverseThis();

    PairedSource<T> partition(Predicate<? super T> predicate);

    <V> ModifiableMultimap<V, T> groupBy(Function<? super T, ? extends V> function);

    <V> MutableList<V> collect(Function<? super T, ? extends V> function);

    <V> MutableList<V> flatCollect(Function<? super T, ? extends Iterable<V>> function);

    MutableList<T> sortThis(Comparator<? super T> comparator);

    <V extends Comparable<? super V>> MutableList<T> sortThisBy(Function<? super T, ? extends V> function);

    MutableList<T> asSynchronized();

    /**
     * Narrows java.util.List.subList so the returned range keeps the rich MutableList methods.
     */
    MutableList<T> subList(int fromIndex, int toIndex);

    MutableList<T> asMutable();

    MutableList<T> shuffleThis();

    MutableList<T> withoutAll(Iterable<? extends T> elements);

    /**
     * Like reverseThis, with and without return the list itself typed as MutableList, for fluent
     * building.
     */
    MutableList<T> with(T element);

    MutableList<T> without(T element);

    MutableList<Pair<T, Integer>> zipWithIndex();

    <S> MutableList<Pair<T, S>> zip(Iterable<S> that);

    <P> MutableList<T> selectWith(Predicate2<? super T, ? super P> predicate, P parameter);

    <P> MutableList<T> rejectWith(Predicate2<? super T, ? super P> predicate, P parameter);

    <P, V> MutableList<V> collectWith(Function2<? super T, ? super P, ? extends V> function, P parameter);

    MutableList<T> asUnmodifiable();

    /**
     * Overrides Object.clone as public with a MutableList result, so callers need no cast.
     */
    MutableList<T> clone();

    MutableList<T> withAll(Iterable<? extends T> elements);
}
