/*
 * Declares the modifiable map by combining ReadOnlyMap with java.util.Map and Cloneable, so one
 * object offers both the standard map API and the richer value and entry operations. Entry
 * transforms and the with/without members return MutableMap for chaining. Value operations return
 * MutableCollection and grouping returns MutableMultimap. toImmutable, asSynchronized and
 * asUnmodifiable give other forms of the same data.
 */
package immutablemap;

import com.gs.collections.api.block.function.Function;
import com.gs.collections.api.block.function.Function2;
import com.gs.collections.api.block.function.Generator;
import com.gs.collections.api.block.predicate.Predicate;
import com.gs.collections.api.block.predicate.Predicate2;
import com.gs.collections.api.tuple.Pair;

import java.util.Collection;
import java.util.Map;

import app.multimap.MutableMultimap;
import app.partition.MutablePartition;
import collection.MutableCollection;

/**
 * A MutableMap is a modifiable map of key and value pairs.
 */
public interface MutableMap<K, V>
        extends ReadOnlyMap<K, V>, Map<K, V>, Cloneable {

    MutableMap<K, V> withAllKeyValues(Pair<? extends K, ? extends V>... pairs);

    MutableMap<K, V> withoutAllKeys(Iterable<? extends K> keys);

    <E> MutableMap<K, V> toMapFromCollection(Collection<E> elements, Function<? super E, ? extends K> keyFunction, Function<? super E, ? extends V> valueFunction);

    <P> V getIfAbsentWith2(K key, Function<? super P, ? extends V> function, P parameter);

    <S> MutableCollection<Pair<V, S>> zip(Iterable<S> that);

    /**
     * copy and clone both return MutableMap; clone narrows the return type of Object.clone, which
     * Cloneable makes reachable.
     */
    MutableMap<K, V> copy();

    MutableCollection<V> select(Predicate<? super V> predicate);

    MutableCollection<V> reject(Predicate<? super V> predicate);

    MutableMap<K, V> clone();

    ImmutableMap<K,V> toImmutable();

    /**
     * A second get-if-absent-put beside the inherited getIfAbsentPut, with the same parameter
     * types.
     */
    V getIfAbsentPut2(K key, Generator<? extends V> function);

    <VV> MutableMultimap<VV, V> groupByEach(Function<? super V, ? extends Iterable<VV>> function);

    /**
     * Takes K, where the inherited get takes Object.
     */
    V getValue(K key);

    <R> MutableCollection<R> selectAndCollect(Predicate<? super V> predicate, Function<? super V, ? extends R> function);

    MutablePartition<V> partition(Predicate<? super V> predicate);

    <VV> MutableMultimap<VV, V> groupBy(Function<? super V, ? extends VV> function);

    <R> MutableCollection<R> collect(Function<? super V, ? extends R> function);

    <R> MutableCollection<R> flatCollect(Function<? super V, ? extends Iterable<R>> function);

    MutableMap<K, V> withKeyValue(K key, V value);

    MutableMap<K, V> selectKeyValues(Predicate2<? super K, ? super V> predicate);

    MutableMap<K, V> rejectKeyValues(Predicate2<? super K, ? super V> predicate);

    <R> MutableMap<K, R> collectKeyValues(Function2<? super K, ? super V, ? extends R> function);


    /**
     * Returns MutableMap, so the wrapped map keeps the full interface.
     */
    MutableMap<K, V> asSynchronized();

    MutableMap<K,V> withoutKey(K key);

    MutableMap<K,V> withAllKeyValueIterable(Iterable<? extends Pair<? extends K,? extends V>> keyValues);

    MutableMap<K,V> asUnmodifiable();

    <K2, V2> MutableMap<K2, V2> collectKeysAndValues(Function2<? super K,? super V, Pair<K2,V2>> function);

    /**
     * Pairs each value with an Integer index and returns them as a MutableCollection.
     */
    MutableCollection<Pair<V, Integer>> zipWithIndex();

}
