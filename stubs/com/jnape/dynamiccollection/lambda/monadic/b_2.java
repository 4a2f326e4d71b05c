// Stand-in for the jnape dynamic-collection library (com.jnape.dynamiccollection): its one-argument
// procedure type, called through a(input).
package com.jnape.dynamiccollection.lambda.monadic;

public abstract class b_2<I> {

    public abstract void a(I input);
}
