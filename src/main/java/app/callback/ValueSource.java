/*
 * Asynchronous source that hands a loaded value to a callback as a Result.
 */
package app.callback;

import androidx.annotation.NonNull;

import androidx.annotation.Keep;

public interface ValueSource<T> {

    void load(@NonNull ValueCallback<T> callback);

    interface ValueCallback<T> {

        @Keep
        void onResult(Result<T> result);

    }

}
