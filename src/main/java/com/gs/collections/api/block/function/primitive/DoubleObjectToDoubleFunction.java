/*
 * Combines a double and an object into a new double value.
 */
package com.gs.collections.api.block.function.primitive;

import java.io.Serializable;

public interface DoubleObjectToDoubleFunction<T>
        extends Serializable
{
    double doubleValueOf(double double1, T object2);
}
