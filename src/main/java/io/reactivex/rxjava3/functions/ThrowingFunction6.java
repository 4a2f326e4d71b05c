package io.reactivex.rxjava3.functions;

/**
 * A functional interface (SAM Type) that takes six arguments and return a single result.
 */
@FunctionalInterface
public interface ThrowingFunction6<T1, T2, T3, T4, T5, T6, R> {

    /**
     * Applies this function to the given arguments.
     */
    R apply(T1 paramT1, T2 paramT2, T3 paramT3, T4 paramT4,
            T5 paramT5, T6 paramT6) throws Throwable;
}
