package mapping;

/**
 * Primitive long form of a mapping function, so results are never boxed.
 */
public interface ToLongMapper<T> {
    /**
     * Applies this function to the given argument.
     *
     * @param param the function argument
     * @return the function result
     */
    long toLong(T param);
}
