package com.ixmetor.ponzu.api.tuple;

/**
 * Two values of the types T1 and T2, kept together.
 */
public interface Pair<T1, T2> {
}
