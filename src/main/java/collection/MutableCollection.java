/*
 * Combines java.util.Collection with the RichIterable query API, so one object works with standard
 * collection code and with block-based operations. Fluent with and without return the collection
 * itself, so calls chain where Collection.add returns a boolean. The methods ending in With pass
 * an extra parameter into a two- or three-argument block, so one block instance can serve many
 * parameter values. toImmutable moves the contents into the ImmutableBag type, and the
 * Iterable-based bulk methods accept any Iterable rather than only a Collection.
 */
package collection;

import app.collection.MutableList;

import com.gs.collections.api.block.function.Function;
import com.gs.collections.api.block.function.Function2;
import com.gs.collections.api.block.function.Function3;
import com.gs.collections.api.block.function.Generator;
import com.gs.collections.api.block.predicate.Predicate;
import com.gs.collections.api.block.predicate.Predicate2;
import com.gs.collections.api.tuple.Pair;
import com.gs.collections.api.tuple.Twin;

import java.util.Collection;

/**
 * Mutable collection API on top of {@link java.util.Collection}.
 */
public interface MutableCollection<T>
        extends Collection<T>, app.collect.RichIterable<T> {

    /**
     * These three conversions all keep the MutableCollection type, so callers can swap one for
     * another without changing declared types.
     */
    MutableCollection<T> asMutable();

    MutableCollection<T> asUnmodifiable();

    MutableCollection<T> asSynchronized();

    /**
     * The result is an ImmutableBag, whatever kind of MutableCollection the receiver is.
     */
    ImmutableBag<T> toImmutable();

    /**
     * Takes any Iterable, where Collection.addAll needs a Collection, and returns a collection, so
     * bulk additions can be chained.
     */
    MutableCollection<T> withAll(Iterable<? extends T> items);

    MutableCollection<T> withoutAll(Iterable<? extends T> items);

    MutableCollection<T> with(T element);

    MutableCollection<T> without(T element);

    /**
     * Narrows the RichIterable return type to MutableCollection, so filtered results can still be
     * changed.
     */
    MutableCollection<T> select(Predicate<? super T> predicate);

    MutableCollection<T> reject(Predicate<? super T> predicate);

    <V> MutableCollection<V> collect(Function<? super T, ? extends V> function);

    <V> MutableCollection<V> selectAndCollect(
            Predicate<? super T> predicate,
            Function<? super T, ? extends V> function);

    <V> MutableCollection<V> flatCollect(Function<? super T, ? extends Iterable<V>> function);

    /**
     * Returns a MutablePartition; partitionWith below instead returns a Twin of MutableLists.
     */
    app.partition.MutablePartition<T> partition(Predicate<? super T> predicate);

    <S> MutableCollection<Pair<T, S>> zip(Iterable<S> that);

    /**
     * Each element is paired with its Integer index, element first.
     */
    MutableCollection<Pair<T, Integer>> zipWithIndex();

    <V> app.multimap.MutableMultimap<V, T> groupBy(Function<? super T, ? extends V> function);

    <V> app.multimap.MutableMultimap<V, T> groupByEach(Function<? super T, ? extends Iterable<V>> function);

    <P, A> MutableCollection<A> collectWith(Function2<? super T, ? super P, ? extends A> function, P parameter);

    <P> MutableCollection<T> selectWith(Predicate2<? super T, ? super P> predicate, P parameter);

    <P> MutableCollection<T> rejectWith(Predicate2<? super T, ? super P> predicate, P parameter);

    <P> int countWith(Predicate2<? super T, ? super P> predicate, P parameter);

    <P> boolean anySatisfyWith(Predicate2<? super T, ? super P> predicate, P parameter);

    <P> boolean allSatisfyWith(Predicate2<? super T, ? super P> predicate, P parameter);

    <P> T detectWith(
            Predicate2<? super T, ? super P> predicate,
            P parameter);

    <P> T detectWithIfNone(
            Predicate2<? super T, ? super P> predicate,
            P parameter,
            Generator<? extends T> function);

    <IV, P> IV injectIntoWith(IV injectValue, Function3<? super IV, ? super T, ? super P, ? extends IV> function, P parameter);

    /**
     * Unlike Collection.containsAll, this takes any Iterable, so callers need not copy a source
     * into a Collection first.
     */
    boolean containsAllIterable2(Iterable<?> source);

    /**
     * Reports through its boolean whether the collection changed, like Collection.removeAll.
     */
    boolean removeAllIterable(Iterable<? extends T> iterable);

    boolean retainAllIterable(Iterable<?> elements);

    /**
     * Its parameter is the library's Predicate type, not java.util.function.Predicate, so it
     * overloads Collection's removeIf instead of overriding it, and it returns nothing.
     */
    void removeIf(Predicate<? super T> predicate);

    <P> void removeIfWith(Predicate2<? super T, ? super P> predicate, P parameter);

    <P> Twin<MutableList<T>> partitionWith(Predicate2<? super T, ? super P> predicate, P parameter);
}
