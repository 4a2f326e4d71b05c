// Stand-in for the jnape dynamic-collection library (com.jnape.dynamiccollection): a pair of values
// read through its public fields a and b.
package com.jnape.dynamiccollection.datatype.tuple;

public class Tuple2<A, B> {

    public final A a;
    public final B b;

    public Tuple2(A a, B b) {
        this.a = a;
        this.b = b;
    }
}
