/*
 * Declares a read-only list that is both a bag and an indexed list. The JCIP @Immutable marker
 * documents that instances never change once built. Its query and transform methods narrow the
 * IndexedList return types to ImmutableList, so chained calls stay immutable, and the newWith
 * family hands back lists rather than void.
 */
package app.collection;

import com.gs.collections.api.block.function.Function;
import com.gs.collections.api.block.predicate.Predicate;
import com.gs.collections.api.tuple.Pair;

import java.util.List;

import app.multimap2.MutableMultimap;
import app.source.ExtendedSource;
import collection.ImmutableBag;

import net.jcip.annotations.Immutable;

@Immutable
public interface ImmutableList<T> extends ImmutableBag<T>, IndexedList<T>
{
    ImmutableList<T> newWith(T element);

    ImmutableList<T> newWithAll(Iterable<? extends T> elements);

    ImmutableList<T> newWithoutAll(Iterable<? extends T> elements);

    ImmutableList<T> newWithout(T element);

    <S> ImmutableList<Pair<T, S>> zip(Iterable<S> that);

    /**
     * Covariant overrides of the IndexedList versions: the same filters, but typed to return
     * ImmutableList.
     */
    ImmutableList<T> select(Predicate<? super T> predicate);

    ImmutableList<T> reject(Predicate<? super T> predicate);

    List<T> toList2();

    <V> MutableMultimap<V, T> groupByEach(Function<? super T, ? extends Iterable<V>> function);

    <V> ImmutableList<V> selectAndCollect(Predicate<? super T> predicate, Function<? super T, ? extends V> function);

    /**
     * Narrows IndexedList.partition, which returns ChannelSource, so ExtendedSource must be a
     * ChannelSource subtype for this to compile.
     */
    ExtendedSource<T> partition(
            Predicate<? super T> predicate);

    <V> MutableMultimap<V, T> groupBy(Function<? super T, ? extends V> function);

    <V> ImmutableList<V> collect(Function<? super T, ? extends V> function);

    <V> ImmutableList<V> flatCollect(Function<? super T, ? extends Iterable<V>> function);

    ImmutableList<Pair<T, Integer>> zipWithIndex();
}
