/*
 * Declares ways to build a MutableBlockList: empty, from one to six explicit elements, from
 * varargs, or copied from an Iterable. Calls with up to six arguments resolve to a fixed-arity
 * overload, so no generic varargs array is created for them.
 */
package factories;

import app.collection.MutableBlockList;

@SuppressWarnings("unused")
public interface ListFactory {
    <T> MutableBlockList<T> of();

    <T> MutableBlockList<T> of(T first);

    <T> MutableBlockList<T> of(T first, T second);

    <T> MutableBlockList<T> of(T first, T second, T third);

    <T> MutableBlockList<T> of(T first, T second, T third, T fourth);

    <T> MutableBlockList<T> of(T first, T second, T third, T fourth, T fifth);

    <T> MutableBlockList<T> of(T first, T second, T third, T fourth, T fifth, T sixth);

    <T> MutableBlockList<T> of(T... rest);

    <T> MutableBlockList<T> copyOf(Iterable<? extends T> elements);
}
