/*
 * Declares ways to build a MutableList: empty, from varargs, or copied from an Iterable.
 */
package factories;

import app.collection.MutableList;

@SuppressWarnings("unused")
public interface ArrayFactory {
    <T> MutableList<T> of();

    <T> MutableList<T> of(T... rest);

    <T> MutableList<T> copyOf(Iterable<? extends T> elements);
}
