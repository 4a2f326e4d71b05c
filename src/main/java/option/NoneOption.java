/*
 * Empty variant of Option, shared as one instance for every value type. getValue throws, getOrElse
 * returns the caller's default, and map returns the empty instance without calling the function.
 */
package option;

import com.jnape.dynamiccollection.lambda.monadic.MonadicFunction;

public final class NoneOption<Value> extends Option<Value> {

    private static final NoneOption instance = new NoneOption();

    private NoneOption() {
    }

    public static <Value> NoneOption<Value> getInstance() {
        return instance;
    }

    @Override
    public Value getValue() {
        throw new IllegalStateException("Can't get value from None.");
    }

    @SuppressWarnings("unchecked")
    @Override
    public <Output> Option<Output> map(MonadicFunction<? super Value, Output> function) {
        return getInstance();
    }

    @Override
    public boolean equals(Object o) {
        // Every NoneOption equals every other one, since the type holds no value.
        return o instanceof NoneOption;
    }

    /**
     * Even on None, wrapValue builds a Some holding the argument.
     */
    @Override
    public Option<Value> wrapValue(Value value) {
        return SomeOption.of(value);
    }

    @Override
    public Value getOrElse(Value defaultValue) {
        return defaultValue;
    }

    @Override
    public int hashCode() {
        // Constant hash, which is consistent with all NoneOptions being equal.
        return Integer.valueOf(31);
    }

    @Override
    public String toString() {
        return "None()";
    }
}
