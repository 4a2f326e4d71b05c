/*
 * Declares the shared read view of a keyed collection. As a RichIterable of V, plain iteration and
 * value operations see only the values. The members here add lookups by key, iteration over keys,
 * values or key/value pairs, and filters and maps over entries. ReadOnlyMap, MutableMap and
 * ImmutableMap narrow the return types of the entry transforms.
 */
package immutablemap;

import com.gs.collections.api.block.function.Function;
import com.gs.collections.api.block.function.Function2;
import com.gs.collections.api.block.function.Generator;
import com.gs.collections.api.block.predicate.Predicate2;
import com.gs.collections.api.block.procedure.Procedure;
import com.gs.collections.api.block.procedure.Procedure2;
import com.gs.collections.api.tuple.Pair;

import app.collect.RichIterable;

/**
 * A MapIterable is a RichIterable of values that also gives access to keys and key/value pairs.
 */
public interface MapIterable<K, V>
extends RichIterable <V>
{
    Pair <K, V> detectKeyValue(Predicate2 <? super K, ? super V> predicate);

    void forEachKeyValue(Procedure2 <? super K, ? super V> procedure);

    void forEachValue(Procedure <? super V> procedure);

    /**
     * Takes a Generator rather than a value, so the value to store is supplied by a call.
     */
    V getIfAbsentPut(K key, Generator <? extends V> function);

    boolean containsKey(Object key);

    boolean containsValue(Object value);

    <A> A ifPresentApply(K key, Function <? super V, ? extends A> function);

    /**
     * Takes Object, not K, matching java.util.Map.get so that MutableMap can inherit both
     * declarations.
     */
    V get(Object key);

    RichIterable <V> valuesView();

    MapIterable <K, V> selectKeyValues(Predicate2 <? super K, ? super V> predicate);

    MapIterable <K, V> rejectKeyValues(Predicate2 <? super K, ? super V> predicate);

    <R> MapIterable <K, R> collectKeyValues(Function2 <? super K, ? super V, ? extends R> function);

    void forEachKey(Procedure <? super K> procedure);

    RichIterable <Pair <K, V>> keyValuesView();

    <P> V getIfAbsentWith(
            K key,
            Function <? super P, ? extends V> function,
            P parameter);

    <K2, V2> MapIterable <K2, V2> collectKeysAndValues(
            Function2 <? super K, ? super V, Pair<K2, V2>> function);
    RichIterable <K> keysView();
}
