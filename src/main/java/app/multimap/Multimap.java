package app.multimap;

import app.collect.RichIterable;

/**
 * A map from each key to a collection of values; subinterfaces narrow these return types.
 */
public interface Multimap<K, V> {

    MutableMultimap<K, V> toMutable();

    Multimap<K, V> toImmutable();

    FluentMultimap<K, V> asFluent();

    RichIterable<V> get(K key);
}
