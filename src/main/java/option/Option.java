/*
 * Abstract optional value with two subclasses, SomeOption and NoneOption. ofNullable picks Some
 * for a non-null value and the shared None for null.
 */
package option;

import com.jnape.dynamiccollection.lambda.monadic.MonadicFunction;

public abstract class Option<Value> {

    public static final <Value> Option<Value> ofNullable(Value value) {
        return value != null ? SomeOption.of(value) : NoneOption.getInstance();
    }

    /**
     * Checks only the runtime type, so any subclass other than NoneOption counts as present.
     */
    public final Boolean isNone() {
        return this instanceof NoneOption;
    }

    public final Boolean isSome() {
        return !isNone();
    }

    public abstract Value getValue();

    public abstract Value getOrElse(Value defaultValue);

    public abstract <Output> Option<Output> map(MonadicFunction<? super Value, Output> function);

    public abstract Option<Value> wrapValue(Value value);
}
