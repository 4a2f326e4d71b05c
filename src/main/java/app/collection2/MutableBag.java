/*
 * Declares a bag contract on top of RichIterable. Its filtering, mapping, zipping and partitioning
 * operations return bag-family types, so chained calls stay within this interface. Grouping yields
 * a SortedMultiMap, and occurrences yields a MutableMap from element to Integer. Sub-interfaces
 * redeclare many of these methods with narrower return types.
 */
package app.collection2;

import com.gs.collections.api.block.function.Function;
import com.gs.collections.api.block.predicate.Predicate;
import com.gs.collections.api.block.procedure.ObjectIntProcedure;
import com.gs.collections.api.tuple.Pair;

import app.collect.RichIterable;
import immutablemap.MutableMap;
import multimap.SortedMultiMap;
import partition.BagPartition;

/**
 * A collection that may hold duplicate elements.
 */
public interface MutableBag<T>
		extends RichIterable<T>
{
	<S> MutableBag<Pair<T, S>> zip(Iterable<S> that);

	MutableBag<T> select(Predicate<? super T> predicate);

	MutableBag<T> reject(Predicate<? super T> predicate);

	/**
	 * Returns MutableSequence. MutableCountedBag keeps this type unchanged, and MutableSequence
	 * inherits it without redeclaring it.
	 */
	MutableSequence<T> toImmutable();

	/**
	 * Redeclared together with hashCode, so implementations define both and must keep them
	 * consistent: equal bags need equal hash codes.
	 */
	@Override
	boolean equals(Object obj);

	<V> SortedMultiMap<V, T> groupByEach(Function<? super T, ? extends Iterable<V>> function);

	<V> MutableBag<V> selectAndCollect(Predicate<? super T> predicate, Function<? super T, ? extends V> function);

	BagPartition<T> partition(Predicate<? super T> predicate);

	@Override
	int hashCode();

	<V> SortedMultiMap<V, T> groupBy(Function<? super T, ? extends V> function);

	<V> MutableBag<V> collect(Function<? super T, ? extends V> function);

	<V> MutableBag<V> flatCollect(Function<? super T, ? extends Iterable<V>> function);

	MutableMap<T, Integer> occurrences();

	int sizeDistinct();

	MutableBag<Pair<T, Integer>> zipWithIndex();

	int indexOf(Object object);

	void forEachWithIndex2(ObjectIntProcedure<? super T> objectIntProcedure);
}
