/*
 * Names a subtype of MutableMap that declares no members of its own.
 */
package app.sortedmap;

import immutablemap.MutableMap;

public interface MutableSortedMap<K, V> extends MutableMap<K, V> {
}
