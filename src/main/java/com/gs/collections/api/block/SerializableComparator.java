/*
 * Merges Comparator with Serializable, so a comparator can be serialized along with the collection
 * that uses it.
 */
package com.gs.collections.api.block;

import java.io.Serializable;
import java.util.Comparator;

public interface SerializableComparator<T> extends Comparator<T>, Serializable
{
}
