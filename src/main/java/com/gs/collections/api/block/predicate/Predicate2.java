package com.gs.collections.api.block.predicate;

import java.io.Serializable;

/**
 * A Predicate2 is a special type of Function2 that always returns a boolean value.
 */
public interface Predicate2<T1, T2>
        extends Serializable
{
    /**
     * Returns a primitive boolean, so a result can never be null.
     */
    boolean accept(T1 argument1, T2 argument2);
}
