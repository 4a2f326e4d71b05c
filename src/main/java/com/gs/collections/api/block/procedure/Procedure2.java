package com.gs.collections.api.block.procedure;

import java.io.Serializable;

/**
 * A Procedure2 is a particular type of Block that takes two parameters and returns no value. It is used when encapsulated
 * actions are required against a specific type.
 */
public interface Procedure2<T1, T2>
        extends Serializable
{
    /**
     * Returns nothing, so an implementation acts only through its side effects.
     */
    void value(T1 argument1, T2 argument2);
}
