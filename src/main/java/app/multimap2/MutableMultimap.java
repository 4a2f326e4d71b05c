/*
 * Joins this package's Multimap with FluentMultimap; update methods return a MutableMultimap for
 * chaining, and get returns an ImmutableList. put2 is the one method it adds.
 */
package app.multimap2;

import app.collection.ImmutableList;
import app.multimap.FluentMultimap;

public interface MutableMultimap<K, V> extends Multimap<K, V>, FluentMultimap<K, V> {

	@Override
	MutableMultimap<K, V> toImmutable();

	@Override
	MutableMultimap<K, V> putEntry(Object key, Object value);

	MutableMultimap<K, V> put2(K key, V value);

	@Override
	MutableMultimap<K, V> removeKey(Object key);

	@Override
	ImmutableList<V> get(K key);

	@Override
	MutableMultimap<K, V> replaceValues(K key, Iterable<? extends V> values);

}
