/*
 * A TupleBiFunction whose first input may be any Number, with the two-argument apply left
 * abstract.
 */
package app.tuple;

public abstract class NumberBiFunction<Input, Output> extends TupleBiFunction<Number, Input, Output> {

	@Override
	public abstract Output apply(Number aNumber, Input aInput);
}
