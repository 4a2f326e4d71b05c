/*
 * Combines an int and an object into a new int value.
 */
package com.gs.collections.api.block.function.primitive;

import java.io.Serializable;

public interface IntObjectToIntFunction<T>
        extends Serializable
{
    int intValueOf(int int1, T object2);
}
