/*
 * Lets collections use custom hash codes and equality, while staying serializable.
 */
package com.gs.collections.api.block;

import java.io.Serializable;

public interface HashingStrategy<E>
        extends Serializable
{
    int computeHashCode(E object);
    boolean equals(E object1, E object2);
}
