package io.reactivex.rxjava3.functions;

/**
 * A functional interface (SAM Type) that takes one int argument and return a single result.
 */
@FunctionalInterface
public interface ThrowingIntFunction<T> {

    /**
     * Applies this function to the given argument.
     */
    T apply(int paramInt) throws Throwable;
}
