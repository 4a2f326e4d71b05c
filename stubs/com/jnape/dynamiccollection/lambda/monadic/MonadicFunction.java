// Stand-in for the jnape dynamic-collection library (com.jnape.dynamiccollection): its one-argument
// function type, called through apply(input).
package com.jnape.dynamiccollection.lambda.monadic;

public abstract class MonadicFunction<I, O> {

    public abstract O apply(I input);
}
