/*
 * A TupleBiConsumer whose first tuple element is fixed to Integer.
 */
package app.tuple;

public abstract class IntegerTupleConsumer<Input> extends TupleBiConsumer<Integer, Input>{
}
