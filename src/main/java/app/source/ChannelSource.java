/*
 * Exposes two indexed lists, first and second, on top of the channel base type.
 */
package app.source;

import app.collection.IndexedList;
import app.partition.ChannelBase;

public interface ChannelSource<T> extends ChannelBase<T> {
	IndexedList<T> getFirst();

	IndexedList<T> getSecond();
}
