/*
 * Narrows app.multimap.Multimap so that get returns an IndexedList and conversions return this
 * package's multimap types.
 */
package app.multimap2;

import app.collection.IndexedList;

public interface Multimap<K, V> extends app.multimap.Multimap<K, V> {

	@Override
	ModifiableMultimap<K, V> toMutable();

	@Override
	Multimap<K, V> toImmutable();

	@Override
	MutableMultimap<K, V> asFluent();

	@Override
	IndexedList<V> get(K key);

}
