// Stand-in for the jnape dynamic-collection library (com.jnape.dynamiccollection): its one-argument
// function type, called through a(input).
package com.jnape.dynamiccollection.lambda.monadic;

public abstract class a_2<I, O> {

    public abstract O a(I input);
}
