package com.gs.collections.api.block.predicate;

import java.io.Serializable;

/**
 * A Predicate is a special type of Function that always returns a boolean value.
 */
public interface Predicate<T>
        extends Serializable
{
    /**
     * Returns a primitive boolean, so a result can never be null.
     */
    boolean accept(T object);
}
