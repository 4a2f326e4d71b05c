package partition;

import app.partition.ImmutablePartition;

/**
 * Joins the sorted-set partition and immutable partition contracts, adding no members.
 */
public interface PartitionImmutableSortedSet<T> extends PartitionSortedSet<T>, ImmutablePartition<T> {
}
