/*
 * Declares a callback that receives a single non-null string value.
 */
package app.constants;

import org.jetbrains.annotations.NotNull;

public interface StringConsumer {
    void acceptValue(@NotNull String value);
}
