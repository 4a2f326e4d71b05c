// Stand-in for the jnape dynamic-collection library (com.jnape.dynamiccollection): its one-argument
// procedure type, called through accept(input).
package com.jnape.dynamiccollection.lambda.monadic;

public abstract class MonadicProcedure<I> {

    public abstract void accept(I input);
}
