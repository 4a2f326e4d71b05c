package app.callback;

import androidx.annotation.Nullable;

/**
 * The outcome handed to ValueSource.ValueCallback.onResult: a value, or the error that kept it
 * from being loaded.
 */
public final class Result<T> {

    @Nullable
    public final T value;

    @Nullable
    public final Throwable error;

    public Result(@Nullable T value, @Nullable Throwable error) {
        this.value = value;
        this.error = error;
    }
}
