package mapping;

/**
 * Primitive int form of a mapping function, so results are never boxed.
 */
public interface ToIntMapper<T> {
    /**
     * Applies this function to the given argument.
     *
     * @param param the function argument
     * @return the function result
     */
    int toInt(T param);
}
