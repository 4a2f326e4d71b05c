/*
 * Multimap interface whose write methods return MutableMultiMap itself, so puts, key removals and
 * value replacements can be chained. get narrows its result to a MutableSequence of values.
 */
package multimap;

import app.collection2.MutableSequence;
import app.multimap.FluentMultimap;

public interface MutableMultiMap<K, V> extends SortedMultiMap<K, V>, FluentMultimap<K, V> {
    @Override
    MutableMultiMap<K, V> toImmutable();

    /**
     * putEntry takes an untyped Object key and value, while put below takes K and V.
     */
    @Override
    MutableMultiMap<K, V> putEntry(Object key, Object value);

    @Override
    MutableMultiMap<K, V> put(K key, V value);

    @Override
    MutableMultiMap<K, V> removeKey(Object key);

    @Override
    MutableSequence<V> get(K key);

    @Override
    MutableMultiMap<K, V> replaceValues(K key, Iterable<? extends V> values);
}
