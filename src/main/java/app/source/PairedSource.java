/*
 * Mutable form of a channel source: both lists are mutable, and toExtended returns the immutable
 * ExtendedSource form.
 */
package app.source;

import app.collection.MutableList;
import app.partition.MutablePartition;

public interface PairedSource<T> extends MutablePartition<T>, ChannelSource<T> {
	MutableList<T> getFirst();

	MutableList<T> getSecond();
	
	ExtendedSource<T> toExtended();
}
