package app.partition;

import app.collect.RichIterable;

/**
 * The result of partition: the elements the predicate accepted (first) and those it rejected
 * (second).
 */
public interface ChannelBase<T> {

    RichIterable<T> getFirst();

    RichIterable<T> getSecond();
}
