package mapping;

/**
 * Primitive double form of a mapping function, so results are never boxed.
 */
public interface ToDoubleMapper<T> {
    /**
     * Applies this function to the given argument.
     *
     * @param param the function argument
     * @return the function result
     */
    double toDouble(T param);
}
