package com.gs.collections.api.block.function;

import java.io.Serializable;

/**
 * A Function2 is a special type of Function that takes two parameters to calculate a value.
 */
public interface Function2<T1, T2, R>
        extends Serializable
{
    /**
     * Computes a result of type R from both arguments, in declared order.
     */
    R value(T1 argument1, T2 argument2);
}
