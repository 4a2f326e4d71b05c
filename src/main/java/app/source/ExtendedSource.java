/*
 * Narrows both lists of a channel source to immutable lists and combines this with an immutable
 * partition.
 */
package app.source;

import app.collection.ImmutableList;
import app.partition.ImmutablePartition;

public interface ExtendedSource<T> extends ImmutablePartition<T>, ChannelSource<T>{
	ImmutableList<T> getFirst();

	ImmutableList<T> getSecond();
}
