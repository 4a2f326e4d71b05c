package io.reactivex.rxjava3.functions;

/**
 * A functional interface (SAM Type) that takes no arguments and returns a boolean.
 */
@FunctionalInterface
public interface ThrowingBooleanSupplier {

    /**
     * Like java.util.function.BooleanSupplier, but may throw any Throwable, checked ones included.
     */
    boolean getAsBoolean() throws Throwable;
}
