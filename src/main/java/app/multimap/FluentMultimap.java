package app.multimap;

/**
 * A multimap whose changing methods return a multimap, so calls can be chained.
 */
public interface FluentMultimap<K, V> extends Multimap<K, V> {

    FluentMultimap<K, V> putEntry(Object key, Object value);

    FluentMultimap<K, V> put(K key, V value);

    FluentMultimap<K, V> removeKey(Object key);

    FluentMultimap<K, V> replaceValues(K key, Iterable<? extends V> values);
}
