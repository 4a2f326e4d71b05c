/*
 * Declares an ordered, index-addressable view on top of RichIterable. It offers positional reads,
 * index lookup, list iterators and ranged iteration, and its transforms return IndexedList again.
 * ImmutableList and MutableList extend it and narrow those return types to their own kinds.
 */
package app.collection;

import com.gs.collections.api.block.function.Function;
import com.gs.collections.api.block.predicate.Predicate;
import com.gs.collections.api.block.procedure.ObjectIntProcedure;
import com.gs.collections.api.block.procedure.Procedure;
import com.gs.collections.api.tuple.Pair;

import java.util.ListIterator;

import app.multimap2.Multimap;
import app.source.ChannelSource;
import app.collect.RichIterable;

public interface IndexedList<T> extends RichIterable<T>
{
    /**
     * ObjectIntProcedure receives each element together with a primitive int position, so the
     * index is never boxed.
     */
    void forEachWithIndexInRange(int fromIndex, int toIndex, ObjectIntProcedure<? super T> procedure);

    void forEachValue(Procedure<? super T> procedure);

    void forEachInRange(int fromIndex, int toIndex, Procedure<? super T> procedure);

    <S> IndexedList<Pair<T, S>> zip(Iterable<S> that);

    IndexedList<T> select(Predicate<? super T> predicate);

    IndexedList<T> reject(Predicate<? super T> predicate);

    <V> Multimap<V, T> groupByEach(Function<? super T, ? extends Iterable<V>> function);

    <V> IndexedList<V> selectAndCollect(Predicate<? super T> predicate, Function<? super T, ? extends V> function);

    T get(int index);

    /**
     * Redeclared from RichIterable so the list type states its own first and last element access
     * next to get.
     */
    @Override
    T getFirst();

    @Override
    T getLast();

    ChannelSource<T> partition(Predicate<? super T> predicate);

    <V> Multimap<V, T> groupBy(Function<? super T, ? extends V> function);

    /**
     * Takes Object rather than T, matching java.util.List, which MutableList also implements.
     */
    int indexOf(Object object);

    <V> IndexedList<V> collect(Function<? super T, ? extends V> function);

    <V> IndexedList<V> flatCollect(Function<? super T, ? extends Iterable<V>> function);

    int lastIndexOf(Object object);

    ListIterator<T> listIterator();

    ListIterator<T> listIterator(int index);

    @Override
    int size();

    /**
     * Each pair carries a boxed Integer index, unlike the unboxed index given by
     * forEachWithIndexInRange.
     */
    IndexedList<Pair<T, Integer>> zipWithIndex();
}
