/*
 * Extends ChannelBase for bag partitions without adding any members.
 */
package partition;

import app.partition.ChannelBase;

public interface BagPartition<T> extends ChannelBase<T> {
}
