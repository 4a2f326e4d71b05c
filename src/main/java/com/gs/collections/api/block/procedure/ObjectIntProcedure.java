/*
 * Receives each object together with an int parameter and returns nothing.
 */
package com.gs.collections.api.block.procedure;

import java.io.Serializable;

public interface ObjectIntProcedure<T>
        extends Serializable
{
    void value(T each, int parameter);
}
