package io.reactivex.rxjava3.functions;

/**
 * A functional interface (SAM Type) that takes three arguments and return a single result.
 */
@FunctionalInterface
public interface ThrowingFunction3<T1, T2, T3, R> {

    /**
     * Applies this function to the given arguments.
     */
    R apply(T1 paramT1, T2 paramT2, T3 paramT3) throws Throwable;
}
