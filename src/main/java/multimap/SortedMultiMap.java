/*
 * Read-side multimap interface that narrows get to a MutableBag and converts to a writable view,
 * an immutable form, or a chainable form.
 */
package multimap;

import app.collection2.MutableBag;
import app.multimap.Multimap;

public interface SortedMultiMap<K, V> extends Multimap<K, V>
{
    /**
     * 转成可写的集合
     * @return 可写集合
     */
    SortedMultiMapView<K, V> toMutable();

    @Override
    SortedMultiMap<K, V> toImmutable();

    MutableMultiMap<K, V> asFluent();

    @Override
    MutableBag<V> get(K key);
}
