/*
 * Subtype of ChannelBase that adds no methods; it only narrows the type.
 */
package app.partition;

public interface ImmutablePartition<T> extends ChannelBase<T> {
}
