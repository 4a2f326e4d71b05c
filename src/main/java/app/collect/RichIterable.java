package app.collect;

import com.gs.collections.api.block.function.Function;
import com.gs.collections.api.block.function.Function2;
import com.gs.collections.api.block.function.Generator;
import com.gs.collections.api.block.function.primitive.DoubleObjectToDoubleFunction;
import com.gs.collections.api.block.function.primitive.IntObjectToIntFunction;
import com.gs.collections.api.block.function.primitive.LongObjectToLongFunction;
import com.gs.collections.api.block.predicate.Predicate;
import com.gs.collections.api.block.predicate.Predicate2;
import com.gs.collections.api.tuple.Pair;

import app.collection.MutableList;

import app.collection2.MutableCountedBag;

import app.multimap.Multimap;
import app.multimap.MutableMultimap;

import immutablemap.MutableMap;

import app.sortedmap.MutableSortedMap;

import app.partition.ChannelBase;

import sortedset.MutableSortedSet;

import app.set.MutableSet;

import java.util.Collection;
import java.util.Comparator;

/**
 * Common, non-modifying methods of the collection hierarchy.
 */
public interface RichIterable<T> extends ProcedureIterable<T> {

    /**
     * Takes Object rather than T, so a value of any type can be checked.
     */
    boolean contains(Object object);

    /**
     * Returns true if all elements of the specified collection are present in this iterable.
     */
    boolean containsAll(Collection<?> source);

    /**
     * Returns true if all the specified elements are present in this iterable.
     */
    boolean containsAllArguments(Object... elements);

    /**
     * Same check as containsAll, but it accepts any Iterable instead of only a Collection.
     */
    boolean containsAllIterable(Iterable<?> source);

    /**
     * Returns a new collection with all of the elements that return true for the specified predicate.
     */
    RichIterable<T> select(Predicate<? super T> predicate);

    /**
     * Returns a new collection with all of the elements that return false for the specified predicate.
     */
    RichIterable<T> reject(Predicate<? super T> predicate);

    /**
     * Returns a new ChannelBase with the elements partitioned by the specified {@code predicate}.
     */
    ChannelBase<T> partition(Predicate<? super T> predicate);

    /**
     * Same as {@link #select(Predicate)}, only the results are added to the target collection.
     */
    <R extends Collection<T>> R selectInto(Predicate<? super T> predicate, R target);

    /**
     * Same as {@link #reject(Predicate)}, only the results are added to the target collection.
     */
    <R extends Collection<T>> R rejectInto(Predicate<? super T> predicate, R target);

    /**
     * Same as {@link #selectAndCollect(Predicate, Function)}, only the results are added to the target collection.
     */
    <V, R extends Collection<V>> R collectSelectedInto(Predicate<? super T> predicate, Function<? super T, ? extends V> function, R target);

    /**
     * Adds the elements that return true for the predicate with the given parameter to the target collection.
     */
    <P, R extends Collection<T>> R selectWithInto(Predicate2<? super T, ? super P> predicate, P parameter, R targetCollection);

    /**
     * Adds the elements that return false for the predicate with the given parameter to the target collection.
     */
    <P, R extends Collection<T>> R rejectWithInto(Predicate2<? super T, ? super P> predicate, P parameter, R targetCollection);

    /**
     * Returns the number of elements that match the predicate.
     */
    int countWhere(Predicate<? super T> predicate);

    T getFirst();

    T getLast();

    /**
     * Reports whether the iterable has no elements.
     */
    boolean isEmpty();

    boolean notEmpty();

    /**
     * Returns a new collection with the results of applying the specified function on each element of the source
     * collection.
     */
    <V> RichIterable<V> collect(Function<? super T, ? extends V> function);

    /**
     * Same as {@link #collect(Function)}, only the results are added to the target collection.
     */
    <V, R extends Collection<V>> R collectInto(Function<? super T, ? extends V> function, R target);

    /**
     * Returns a new collection with all elements returned by the specified {@link Function} for each element
     * of the input collection.
     */
    <V> RichIterable<V> flatCollect(Function<? super T, ? extends Iterable<V>> function);

    /**
     * Same as {@link #flatCollect(Function)}, only the results are added to the target collection.
     */
    <V, R extends Collection<V>> R flatCollectInto(Function<? super T, ? extends Iterable<V>> function, R target);

    /**
     * Adds the results of applying the specified function with the given parameter on each element to the
     * target collection.
     */
    <P, V, R extends Collection<V>> R collectWithInto(Function2<? super T, ? super P, ? extends V> function, P parameter, R targetCollection);

    /**
     * Returns a new collection with the results of applying the specified function on the elements that return
     * true for the specified predicate.
     */
    <V> RichIterable<V> selectAndCollect(Predicate<? super T> predicate, Function<? super T, ? extends V> function);

    /**
     * Partitions elements in fixed size chunks.
     */
    RichIterable<RichIterable<T>> chunk(int size);

    /**
     * Groups the elements of a collection by applying the function to each item of the collection.
     *
     * @param function A function to apply to each item of the collection
     * @return A Multimap which groups the elements of the original collection by the function.
     */
    <V> Multimap<V, T> groupBy(Function<? super T, ? extends V> function);

    /**
     * Adds the results of evaluating function for each element of this collection to the target multimap.
     */
    <V, R extends MutableMultimap<V, T>> R groupByInto(Function<? super T, ? extends V> function, R target);

    /**
     * Groups the elements by each of the keys returned by the function.
     */
    <V> Multimap<V, T> groupByEach(Function<? super T, ? extends Iterable<V>> function);

    /**
     * Adds the results of evaluating function for each element of this collection to the target multimap.
     */
    <V, R extends MutableMultimap<V, T>> R groupByEachInto(Function<? super T, ? extends Iterable<V>> function, R target);

    /**
     * Creates an Iterable of {@link Pair}s based on this iterable and the that iterable.
     */
    <S> RichIterable<Pair<T, S>> zip(Iterable<S> that);

    /**
     * Same as {@link #zip(Iterable)}, only the result is put into the specified target collection.
     */
    <S, R extends Collection<Pair<T, S>>> R zipInto(Iterable<S> that, R target);

    /**
     * Zips this {@code Iterable} with its indices.
     */
    RichIterable<Pair<T, Integer>> zipWithIndex();

    /**
     * Zips this {@code Iterable} with its indices and collects the results into the supplied target collection.
     *
     * @see #zipWithIndex()
     */
    <R extends Collection<Pair<T, Integer>>> R zipWithIndexInto(R target);


    /**
     * Returns the toString of the iterable with default separators.
     */
    String makeStringDefault();

    /**
     * Returns the toString of the iterable with the {@code separator} as separators.
     *
     * @param separator the separator
     */
    String makeString(String separator);

    /**
     * Returns the toString() of the iterable, with the {@code separator} as the separator.
     *
     * @param start     the start of the answer
     * @param separator the separator
     * @param end       the end of the answer
     */
    String makeString(String start, String separator, String end);

    /**
     * Appends the toString of each element to the appendable.
     *
     * @param appendable the appendable on which the elements are appended
     */
    void appendTo(Appendable appendable);


    /**
     * Appends the toString of every item separated by the specified separator.
     */
    void appendString(Appendable appendable, String separator);

    /**
     * Appends the toString of every item to the specified appendable, separated by the separator String, and enclosed
     * within start and end Strings.
     */
    void appendStringAll(Appendable appendable, String start, String separator, String end);

    /**
     * Returns a lazy iterable wrapped around this iterable.
     */
    LazyIterable<T> asLazy();

    /**
     * Converts the Collection to a {@link MutableList}, and sorts it using the Comparator.
     */
    MutableList<T> toSortedList(Comparator<? super T> comparator);

    /**
     * Converts the Collection to a {@link MutableList} sorted in natural order.
     */
    MutableList<T> toSortedList();

    /**
     * Converts the Collection to a {@link MutableList} sorted by the values returned by {@code valueOf}.
     */
    <V extends Comparable<? super V>> MutableList<T> toSortedListBy(Function<? super T, ? extends V> valueOf);

    /**
     * Returns the elements as a {@link MutableList}.
     */
    MutableList<T> toList();

    /**
     * Returns the elements as a {@link MutableSet}.
     */
    MutableSet<T> toSet();

    /**
     * Returns the elements as a {@link MutableCountedBag}.
     */
    MutableCountedBag<T> toBag();

    /**
     * Returns the elements as a {@link MutableSortedSet} using the natural order.
     */
    MutableSortedSet<T> toSortedBag();

    /**
     * Returns the elements as a {@link MutableSortedSet} using the specified comparator.
     */

    MutableSortedSet<T> toSortedBagWith(Comparator<? super T> comparator);

    /**
     * Returns the elements as a {@link MutableSortedSet} ordered by the values returned by the function.
     */
    <V extends Comparable<? super V>> MutableSortedSet<T> toSortedBagBy(Function<? super T, ? extends V> function);

    /**
     * Returns a {@link MutableMap} whose keys are the result of applying the keyFunction and the values are the
     * results of applying the valueFunction.
     */
    <NK, NV> MutableMap<NK, NV> toMap(
            Function<? super T, ? extends NK> keyFunction,
            Function<? super T, ? extends NV> valueFunction);

    /**
     * Returns a {@link MutableSortedMap} whose keys are the result of applying the keyFunction and the values
     * are the results of applying the valueFunction.
     */
    <NK, NV> MutableSortedMap<NK, NV> toSortedMap(
            Function<? super T, ? extends NK> keyFunction,
            Function<? super T, ? extends NV> valueFunction);

    /**
     * Returns a {@link MutableSortedMap} whose keys are the result of applying the keyFunction and the values
     * are the results of applying the valueFunction, sorted by the keys using the comparator.
     */
    <NK, NV> MutableSortedMap<NK, NV> toSortedMapWith(
            Comparator<? super NK> comparator,
            Function<? super T, ? extends NK> keyFunction,
            Function<? super T, ? extends NV> valueFunction);


    /**
     * Returns the size of the collection.
     */
    int size();

    /**
     * Returns the minimum element based on the natural order of the elements.
     *
     * @see #max()
     */
    T min();

    /**
     * Returns the maximum element based on the natural order of the elements.
     *
     * @see #min()
     */
    T max();

    /**
     * Returns the minimum element based on the comparator.
     *
     * @see #minBy(Function)
     */
    T minWith(Comparator<? super T> comparator);

    /**
     * Returns the maximum element based on the comparator.
     *
     * @see #maxBy(Function)
     */
    T maxWith(Comparator<? super T> comparator);

    /**
     * Returns the minimum element based on a function that returns a comparable attribute.
     *
     * @see #minWith(Comparator)
     */
    <V extends Comparable<? super V>> T minBy(Function<? super T, ? extends V> function);

    /**
     * Returns the maximum element based on a function that returns a comparable attribute.
     *
     * @see #maxWith(Comparator)
     */
    <V extends Comparable<? super V>> T maxBy(Function<? super T, ? extends V> function);

    /**
     * Searches for the first element that matches the predicate.
     *
     * @param predicate the predicate to use to evaluate the detect
     */
    T detect(Predicate<? super T> predicate);

    /**
     * Searches for the first element that matches the predicate, falling back to the value of the generator.
     */
    T detectOrElse(Predicate<? super T> predicate, Generator<? extends T> function);


    /**
     * Returns true if all elements satisfy the predicate.
     *
     * @param predicate the predicate to evaluate for all elements
     */
    boolean allSatisfy(Predicate<? super T> predicate);

    /**
     * Returns true if one or more elements satisfy the predicate.
     */
    boolean anySatisfy(Predicate<? super T> predicate);

    /**
     * Accumulates a value starting with injectedValue and calculated by evaluating function with the current
     * value and each element.
     */
    <IV> IV injectInto(IV injectedValue, Function2<? super IV, ? super T, ? extends IV> function);

    /**
     * Same as injectInto, only with a primitive int parameter.
     */
    int injectIntoInt(int injectedValue, IntObjectToIntFunction<? super T> intObjectToIntFunction);

    /**
     * Same as injectInto, only with a primitive long parameter.
     */
    long injectIntoLong(long injectedValue, LongObjectToLongFunction<? super T> longObjectToLongFunction);

    /**
     * Same as injectInto, only with a primitive double parameter.
     */
    double injectIntoDouble(double injectedValue, DoubleObjectToDoubleFunction<? super T> doubleObjectToDoubleFunction);

    /**
     * Returns the elements of the collection converted to a new array.
     */
    Object[] toArray();

    /**
     * Puts the elements of the collection into the array.
     */
    <T> T[] toArray(T[] array);

    /**
     * Redeclaring toString here does not force implementations to override it, because Object
     * already supplies one.
     */
    @Override
    String toString();
}
