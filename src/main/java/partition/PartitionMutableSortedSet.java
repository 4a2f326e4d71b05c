package partition;

import app.partition.MutablePartition;

/**
 * Joins the sorted-set partition and mutable partition contracts, adding no members.
 */
public interface PartitionMutableSortedSet<T> extends PartitionSortedSet<T>, MutablePartition<T> {
}
