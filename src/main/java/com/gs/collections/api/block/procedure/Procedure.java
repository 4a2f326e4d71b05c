package com.gs.collections.api.block.procedure;

import java.io.Serializable;

/**
 * A Procedure is a particular type of Block that takes one parameter and returns no value. It is used when encapsulated
 * actions are required against a specific type.
 */
public interface Procedure<T>
        extends Serializable
{
    /**
     * Returns nothing, so an implementation acts only through its side effects.
     */
    void value(T each);
}
