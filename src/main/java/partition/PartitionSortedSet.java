package partition;

import app.partition.ChannelBase;

/**
 * Extends ChannelBase for sorted-set partitions without adding any members.
 */
public interface PartitionSortedSet<T> extends ChannelBase<T> {
}
