/*
 * Joins the sorted-set multimap type with the mutable multimap interface, adding no members.
 */
package multimap;

import app.multimap.MutableMultimap;

public interface MutableSortedSetMultimap<K, V> extends SortedSetMultimap<K, V>, MutableMultimap<K, V> {
}
