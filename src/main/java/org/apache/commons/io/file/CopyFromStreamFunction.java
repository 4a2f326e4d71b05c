/*
 * Exposes Files.copy from an input stream into a path as one shared, stateless function that
 * returns the number of bytes copied.
 */
package org.apache.commons.io.file;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.commons.io.function.IOTriFunction;

/**
 * Delegate for {@link Files#copy(InputStream, Path, CopyOption...)}.
 */
public final class CopyFromStreamFunction implements IOTriFunction<InputStream, Path, CopyOption[], Long> {

    /** The singleton instance. */
    public static final CopyFromStreamFunction INSTANCE = new CopyFromStreamFunction();

    /**
     * Constructs the singleton instance.
     */
    private CopyFromStreamFunction() {
        // empty
    }

    @Override
    public final Long apply(final InputStream t, final Path u, final CopyOption[] v) throws IOException {
        // The options array fills the varargs slot as is; without REPLACE_EXISTING, an existing
        // target makes the copy fail.
        return Files.copy(t, u, v);
    }
}
