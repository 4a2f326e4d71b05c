package io.reactivex.rxjava3.functions;

import androidx.annotation.NonNull;

/**
 * A functional interface (SAM Type) that takes two arguments.
 */
@FunctionalInterface
public interface ThrowingBiPredicate<T1, T2> {

    /**
     * Performs the predicate evaluation on the given arguments.
     *
     * @param paramT1 parameter #1
     * @param paramT2 parameter #2
     * @return true if the input argument matches the predicate, otherwise false
     */
    boolean test(@NonNull T1 paramT1, @NonNull T2 paramT2) throws Throwable;
}
