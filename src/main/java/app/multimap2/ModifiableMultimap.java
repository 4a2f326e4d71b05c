/*
 * Combines this package's Multimap with app.multimap.MutableMultimap and narrows the return types,
 * so lookups and removals yield MutableList values and conversions yield this package's multimap
 * types.
 */
package app.multimap2;

import app.collection.MutableList;
import app.multimap.MutableMultimap;

public interface ModifiableMultimap<K, V> extends Multimap<K, V>, MutableMultimap<K, V> {

	@Override
	ModifiableMultimap<K,V> toMutable();

	@Override
	app.multimap2.MutableMultimap<K, V> toImmutable();

	@Override
	app.multimap2.MutableMultimap<K, V> asFluent();

	@Override
	MutableList<V> removeAll(Object key);

	@Override
	MutableList<V> get(K key);

	@Override
	MutableList<V> replaceValuesMutable(K key, Iterable<? extends V> values);

}
