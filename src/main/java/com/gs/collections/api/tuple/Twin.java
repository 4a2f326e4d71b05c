/*
 * A pair whose two elements share the same type T.
 */
package com.gs.collections.api.tuple;

public interface Twin<T>
        extends Pair<T, T>
{
}
