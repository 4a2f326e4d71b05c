package immutablemap;

import com.gs.collections.api.block.function.Function2;
import com.gs.collections.api.block.predicate.Predicate2;
import com.gs.collections.api.tuple.Pair;

/**
 * ReadOnlyMap holds the read operations shared by mutable and immutable maps.
 */
public interface ReadOnlyMap<K, V> extends MapIterable<K, V>
{

    /**
     * Returns a map of the entries for which the predicate returns true.
     */
    ReadOnlyMap <K, V> selectKeyValues(Predicate2 <? super K, ? super V> predicate);

    /**
     * Returns a map of the entries for which the predicate returns false.
     */
    ReadOnlyMap <K, V> rejectKeyValues(Predicate2 <? super K, ? super V> predicate);

    /**
     * Returns a map with the same keys and the values computed by the given function.
     */
    <R> ReadOnlyMap <K, R> collectKeyValues(Function2 <? super K, ? super V, ? extends R> collectFunction);
    <K2, V2> ReadOnlyMap<K2, V2> collectKeysAndValues(Function2<? super K, ? super V, Pair<K2,V2>> function);

}
