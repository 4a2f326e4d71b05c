/*
 * Joins MutableBag with ImmutableBag and narrows the shared operations to return MutableSequence,
 * so filtered, mapped and zipped results keep this type. Grouping returns MutableMultiMap, and
 * partition returns SequencePartition.
 */
package app.collection2;

import com.gs.collections.api.block.function.Function;
import com.gs.collections.api.block.predicate.Predicate;
import com.gs.collections.api.tuple.Pair;

import collection.ImmutableBag;
import multimap.MutableMultiMap;
import partition.SequencePartition;

/**
 * Combines {@link MutableBag} with {@link ImmutableBag}.
 */
public interface MutableSequence<T>
		extends MutableBag<T>, ImmutableBag<T>
{
	/**
	 * newWith, newWithAll, newWithout and newWithoutAll each return a MutableSequence rather than
	 * void or boolean, so calls can be chained.
	 */
	MutableSequence<T> newWith(T element);

	MutableSequence<T> newWithAll(Iterable<? extends T> elements);

	MutableSequence<T> newWithoutAll(Iterable<? extends T> elements);

	MutableSequence<T> newWithout(T element);

	<S> MutableSequence<Pair<T, S>> zip(Iterable<S> that);

	MutableSequence<T> select(Predicate<? super T> predicate);

	MutableSequence<T> reject(Predicate<? super T> predicate);

	<V> MutableMultiMap<V, T> groupByEach(Function<? super T, ? extends Iterable<V>> function);

	<V> MutableSequence<V> selectAndCollect(Predicate<? super T> predicate, Function<? super T, ? extends V> function);

	/**
	 * Returns SequencePartition in place of the BagPartition declared in MutableBag.
	 */
	SequencePartition<T> partition(Predicate<? super T> predicate);

	<V> MutableMultiMap<V, T> groupBy(Function<? super T, ? extends V> function);

	<V> MutableSequence<V> collect(Function<? super T, ? extends V> function);

	<V> MutableSequence<V> flatCollect(Function<? super T, ? extends Iterable<V>> function);

	MutableSequence<Pair<T, Integer>> zipWithIndex();
}
