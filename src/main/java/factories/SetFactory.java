/*
 * Declares ways to build an ImmutableList: empty, from one to ten explicit elements, from varargs,
 * or copied from an Iterable. Every overload returns ImmutableList, so the implementing class
 * decides how duplicates are treated. Calls with up to ten arguments resolve to a fixed-arity
 * overload before the varargs form is considered.
 */
package factories;

import app.collection.ImmutableList;

@SuppressWarnings("unused")
public interface SetFactory {
    <T> ImmutableList<T> of();

    <T> ImmutableList<T> of(T one);

    <T> ImmutableList<T> of(T one, T two);

    <T> ImmutableList<T> of(T one, T two, T three);

    <T> ImmutableList<T> of(T one, T two, T three, T four);

    <T> ImmutableList<T> of(T one, T two, T three, T four, T five);

    <T> ImmutableList<T> of(T one, T two, T three, T four, T five, T six);

    <T> ImmutableList<T> of(T one, T two, T three, T four, T five, T six, T seven);

    <T> ImmutableList<T> of(T one, T two, T three, T four, T five, T six, T seven, T eight);

    <T> ImmutableList<T> of(T one, T two, T three, T four, T five, T six, T seven, T eight, T nine);

    <T> ImmutableList<T> of(T one, T two, T three, T four, T five, T six, T seven, T eight, T nine, T ten);

    <T> ImmutableList<T> of(T... rest);

    <T> ImmutableList<T> copyOf(Iterable<? extends T> elements);
}
