package partition;

import app.partition.ImmutablePartition;

/**
 * Makes a bag partition that is also an immutable partition, with no members added.
 */
public interface SequencePartition<T> extends BagPartition<T>, ImmutablePartition<T> {
}
