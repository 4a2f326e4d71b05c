/*
 * Writable multimap view that joins MutableMultimap with SortedMultiMap and narrows removal,
 * lookup and value replacement to return MutableCountedBag.
 */
package multimap;

import app.collection2.MutableCountedBag;
import app.multimap.MutableMultimap;

/**
 * 可写集合
 */
public interface SortedMultiMapView<K,V> extends MutableMultimap<K,V>, SortedMultiMap<K,V> {

    /**
     * toImmutable is declared to return this writable view type.
     */
    @Override
    SortedMultiMapView<K,V> toImmutable();
    @Override
    MutableCountedBag<V> removeAll( Object key ) ;

    @Override
    MutableCountedBag<V> get( K key ) ;

    @Override
    MutableCountedBag<V> replaceValuesMutable( K key, Iterable<? extends V> values ) ;

}
