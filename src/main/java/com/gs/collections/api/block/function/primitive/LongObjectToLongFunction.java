/*
 * Combines a long and an object into a new long value.
 */
package com.gs.collections.api.block.function.primitive;

import java.io.Serializable;

public interface LongObjectToLongFunction<T>
        extends Serializable
{
    long longValueOf(long long1, T object2);
}
