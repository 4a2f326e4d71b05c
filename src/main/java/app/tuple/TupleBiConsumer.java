package app.tuple;

import com.jnape.dynamiccollection.datatype.tuple.Tuple2;

public abstract class TupleBiConsumer<Input1, Input2> extends com.jnape.dynamiccollection.lambda.monadic.b_2<Tuple2<Input1, Input2>> {

	@Override
	public final void a(Tuple2<Input1, Input2> input) {
		accept(input.a, input.b);
	}

	public abstract void accept(Input1 input1, Input2 input2);
}
