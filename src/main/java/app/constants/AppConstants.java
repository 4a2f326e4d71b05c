/*
 * Exposes one shared singleton instance and the constant string key "dt_id".
 */
package app.constants;

import org.jetbrains.annotations.NotNull;

public final class AppConstants {
    @NotNull public static final AppConstants INSTANCE = new AppConstants();
    @NotNull public static final String dtIdKey = "dt_id";
}
