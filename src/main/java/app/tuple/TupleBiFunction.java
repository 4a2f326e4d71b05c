/*
 * Adapts a two-argument function to MonadicFunction: the final apply on a Tuple2 forwards its a
 * and b fields, so subclasses implement only the two-argument apply.
 */
package app.tuple;

import com.jnape.dynamiccollection.datatype.tuple.Tuple2;

public abstract class TupleBiFunction<Input1, Input2, Output> extends com.jnape.dynamiccollection.lambda.monadic.MonadicFunction<Tuple2<Input1, Input2>, Output> {

	@Override
	public final Output apply(Tuple2<Input1, Input2> tuple) {
		return apply(tuple.a, tuple.b);
	}

	public abstract Output apply(Input1 in1, Input2 in2);
}
