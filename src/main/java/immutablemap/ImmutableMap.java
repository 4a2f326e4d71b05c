/*
 * Declares the non-modifying map type as a refinement of ReadOnlyMap. Every key/value transform
 * declared there is narrowed to return ImmutableMap, operations over values alone return
 * ImmutableBag, and grouping returns FluentMultimap. Change-style members return a map instead of
 * void, so an edit is expressed as a result value. toMap and asMutable lead out to java.util.Map
 * and MutableMap.
 */
package immutablemap;

import com.gs.collections.api.block.function.Function;
import com.gs.collections.api.block.function.Function2;
import com.gs.collections.api.block.predicate.Predicate;
import com.gs.collections.api.block.predicate.Predicate2;
import com.gs.collections.api.tuple.Pair;

import java.util.Map;

import net.jcip.annotations.Immutable;

import app.multimap.FluentMultimap;
import app.partition.ImmutablePartition;
import collection.ImmutableBag;

/**
 * An ImmutableMap is the non-modifiable equivalent interface to {@link MutableMap}.
 */
@Immutable
public interface ImmutableMap<K, V>
        extends ReadOnlyMap<K, V>
{

    /**
     * Declared to return ImmutableMap rather than void, so callers chain on the returned map.
     */
    ImmutableMap<K, V> withKeyValue(K key, V value);

    ImmutableMap<K, V> withAllKeyValues(Pair <? extends K, ? extends V>... pairs);

    ImmutableMap<K, V> withAllKeyValueIterable(Iterable <? extends Pair <? extends K, ? extends V>> pairs);

    ImmutableMap<K, V> withoutAllKeys(Iterable <? extends K> keys);

    <S> ImmutableBag <Pair <V, S>> zip(Iterable <S> that);

    /**
     * Values go into a bag, which admits duplicates, because several keys may share an equal
     * value.
     */
    ImmutableBag <V> select(Predicate <? super V> predicate);

    ImmutableBag <V> reject(Predicate <? super V> predicate);

    <VV> FluentMultimap<VV, V> groupByEach(Function<? super V, ? extends Iterable<VV>> function);

    <R> ImmutableBag <R> selectAndCollect(
            Predicate <? super V> predicate,
            Function <? super V, ? extends R> function);

    ImmutablePartition <V> partition(Predicate <? super V> predicate);

    <VV> FluentMultimap <VV, V> groupBy(Function <? super V, ? extends VV> function);

    Map <K, V> toMap();

    <R> ImmutableBag <R> collect(Function <? super V, ? extends R> function);

    ImmutableMap <K, V> without(K key);

    <R> ImmutableBag <R> flatCollect(Function <? super V, ? extends Iterable <R>> function);

    ImmutableMap <K, V> selectKeyValues(Predicate2 <? super K, ? super V> predicate);

    ImmutableMap <K, V> rejectKeyValues(Predicate2 <? super K, ? super V> predicate);

    <R> ImmutableMap <K, R> collectKeyValues(Function2 <? super K, ? super V, ? extends R> function);

    <K2, V2> ImmutableMap <K2, V2> collectKeysAndValues(
            Function2 <? super K, ? super V, Pair<K2, V2>> function);

    MutableMap <K, V> asMutable();

    /**
     * Each value is paired with an Integer index; since the result is a bag, the pairs carry no
     * order of their own.
     */
    ImmutableBag <Pair <V, Integer>> zipWithIndex();
}
