/*
 * Present variant of Option, holding one value that is fixed at construction.
 */
package option;

import com.jnape.dynamiccollection.lambda.monadic.MonadicFunction;

public final class SomeOption<Value> extends Option<Value> {

    private final Value value;

    /**
     * Both this constructor and of accept null, so a Some can hold null, unlike Option.ofNullable,
     * which turns null into None.
     */
    public SomeOption(Value value) {
        this.value = value;
    }

    public static <Value> SomeOption<Value> of(Value value) {
        return new SomeOption(value);
    }

    @Override
    public Value getValue() {
        return value;
    }

    @Override
    public Value getOrElse(Value defaultValue) {
        // The default is ignored for a Some, even when the held value is null.
        return value;
    }

    @Override
    public <Output> Option<Output> map(MonadicFunction<? super Value, Output> function) {
        // The function's result is always wrapped in Some, even when that result is null.
        return of(function.apply(value));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof SomeOption) {
            SomeOption other = (SomeOption) o;
            // Throws NullPointerException when this Some holds null; hashCode below does the same.
            return value.equals(other.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return String.format("Some[%s]", value);
    }

    @Override
    public Option<Value> wrapValue(Value value) {
        // Returns this and ignores the argument.
        return this;
    }
}
