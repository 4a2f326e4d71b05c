package com.gs.collections.api.block.function;

import java.io.Serializable;

/**
 * A Generator is a particular type that returns a single value.
 */
public interface Generator<R>
        extends Serializable
{
    /**
     * Returns a single value (of type R)
     */
    R value();
}
