/*
 * Combines the bag contract with MutableCollection and narrows the inherited select, reject,
 * collect, zip and similar return types to MutableCountedBag. As a result, derived bags keep the
 * mutating methods. It adds with/without methods and occurrence-count updates, and it returns
 * SortedMultiMapView from grouping and CountedBagPartition from partition.
 */
package app.collection2;

import com.gs.collections.api.block.function.Function;
import com.gs.collections.api.block.function.Function2;
import com.gs.collections.api.block.predicate.Predicate;
import com.gs.collections.api.block.predicate.Predicate2;
import com.gs.collections.api.tuple.Pair;

import collection.MutableCollection;
import multimap.SortedMultiMapView;
import partition.CountedBagPartition;

public interface MutableCountedBag<T>
		extends MutableBag<T>, MutableCollection<T>
{
	/**
	 * with, without, withAll and withoutAll each return MutableCountedBag, so calls can be
	 * chained.
	 */
	MutableCountedBag<T> with(T element);

	MutableCountedBag<T> without(T element);

	MutableCountedBag<T> withoutAll(Iterable<? extends T> elements);

	MutableCountedBag<T> asUnmodifiable();

	MutableCountedBag<T> asMutable();

	MutableCountedBag<T> withAll(Iterable<? extends T> elements);

	<P> MutableCountedBag<T> selectWith(Predicate2<? super T, ? super P> predicate, P parameter);

	<P> MutableCountedBag<T> rejectWith(Predicate2<? super T, ? super P> predicate, P parameter);

	<P, V> MutableCountedBag<V> collectWith(Function2<? super T, ? super P, ? extends V> function, P parameter);

	void addOccurrences(T item, int occurrences);

	boolean removeOccurrences(Object item, int occurrences);

	<S> MutableCountedBag<Pair<T, S>> zip(Iterable<S> that);

	MutableCountedBag<T> select(Predicate<? super T> predicate);

	MutableCountedBag<T> reject(Predicate<? super T> predicate);

	/**
	 * Keeps the MutableSequence return type from MutableBag instead of narrowing it like the
	 * neighbouring overrides.
	 */
	@Override
	MutableSequence<T> toImmutable();

	<V> SortedMultiMapView<V, T> groupByEach(Function<? super T, ? extends Iterable<V>> function);

	<V> MutableCountedBag<V> selectAndCollect(Predicate<? super T> predicate, Function<? super T, ? extends V> function);

	CountedBagPartition<T> partition(Predicate<? super T> predicate);

	<V> SortedMultiMapView<V, T> groupBy(Function<? super T, ? extends V> function);

	<V> MutableCountedBag<V> collect(Function<? super T, ? extends V> function);

	<V> MutableCountedBag<V> flatCollect(Function<? super T, ? extends Iterable<V>> function);

	/**
	 * asSynchronized, asUnmodifiable and asMutable all return this same interface, so callers can
	 * switch between wrappers without casts.
	 */
	MutableCountedBag<T> asSynchronized();

	MutableCountedBag<Pair<T, Integer>> zipWithIndex();
}
