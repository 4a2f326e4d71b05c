/*
 * Marks a multimap as the sorted-set kind and declares no members of its own.
 */
package multimap;

import app.multimap.Multimap;

public interface SortedSetMultimap<K, V> extends Multimap<K, V> {
}
