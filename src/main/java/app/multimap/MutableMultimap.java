/*
 * Adds two changing methods to Multimap, each taking a key and returning a RichIterable.
 */
package app.multimap;

import app.collect.RichIterable;

public interface MutableMultimap<K, V> extends Multimap<K, V> {

    RichIterable<V> removeAll(Object key);

    RichIterable<V> replaceValuesMutable(K key, Iterable<? extends V> values);
}
