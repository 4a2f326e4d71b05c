package com.gs.collections.api.block.function;

import java.io.Serializable;

/**
 * A Function3 is a special type of Function that takes three parameter to calculate a value.
 */
public interface Function3<T1, T2, T3, R>
        extends Serializable
{
    /**
     * Computes a result of type R from all three arguments, in order.
     */
    R value(T1 argument1, T2 argument2, T3 argument3);
}
