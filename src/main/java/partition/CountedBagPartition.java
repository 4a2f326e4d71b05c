/*
 * Joins the bag partition and mutable partition contracts, adding no members.
 */
package partition;

import app.partition.MutablePartition;

public interface CountedBagPartition<T> extends BagPartition<T>, MutablePartition<T> {
}
