package com.gs.collections.api.block.function;

import java.io.Serializable;

/**
 * A Function is a particular type that takes one parameter and returns a value.
 */
public interface Function<T, V>
        extends Serializable
{
    /**
     * Applies transforms an object (of type T) to a new object (of type V).
     */
    V valueOf(T object);
}
