package app.supplier;

/**
 * Supplies a value each time getValue is called.
 */
public abstract class ValueSupplier<T> {

    public abstract T getValue();
}
