/*
 * Wraps one fixed value as a supplier, so getValue returns the constructor argument on every call,
 * including null.
 */
package app.value;

import app.supplier.ValueSupplier;

public class ValueBox<ConstantValue> extends ValueSupplier<ConstantValue> {
    private final ConstantValue value;

    public ValueBox(ConstantValue value){ this.value = value; }
    /**
     * Static factory equivalent to the constructor, letting the type argument be inferred.
     */
    public static <ConstantValue> ValueBox<ConstantValue> of(ConstantValue v) { return new ValueBox<>(v); }

    @Override
    public ConstantValue getValue(){ return this.value; }
}
