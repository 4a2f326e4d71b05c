/*
 * Adapts a two-argument consumer to MonadicProcedure: the final accept splits each Tuple2 into its
 * a and b fields, so subclasses implement only the two-argument accept.
 */
package app.tuple;

import com.jnape.dynamiccollection.datatype.tuple.Tuple2;

public abstract class TupleBiConsumer<Input1, Input2> extends com.jnape.dynamiccollection.lambda.monadic.MonadicProcedure<Tuple2<Input1, Input2>> {

	@Override
	public final void accept(Tuple2<Input1, Input2> input) {
		accept(input.a, input.b);
	}

	public abstract void accept(Input1 input1, Input2 input2);
}
