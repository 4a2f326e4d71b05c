/*
 * Joins the sorted-set multimap type with the fluent multimap interface, adding no members.
 */
package multimap;

import app.multimap.FluentMultimap;

public interface ImmutableSortedSetMultimap<K, V> extends SortedSetMultimap<K, V>, FluentMultimap<K, V> {
}
