/*
 * A TupleBiFunction whose output type is the same as its first input type.
 */
package app.tuple;

public abstract class Accumulator<Accumulation, Input> extends TupleBiFunction<Accumulation, Input, Accumulation> {}
