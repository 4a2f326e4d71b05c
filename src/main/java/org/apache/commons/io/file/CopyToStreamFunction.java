/*
 * Exposes Files.copy from a path into an output stream as one shared, stateless function that
 * returns the byte count.
 */
package org.apache.commons.io.file;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.commons.io.function.IOBiFunction;

/**
 * Delegate for {@link Files#copy(Path, OutputStream)}.
 */
public final class CopyToStreamFunction implements IOBiFunction<Path, OutputStream, Long> {

    /** The singleton instance. */
    public static final CopyToStreamFunction INSTANCE = new CopyToStreamFunction();

    /**
     * Constructs the singleton instance.
     */
    private CopyToStreamFunction() {
        // empty
    }

    @Override
    public final Long apply(final Path t, final OutputStream u) throws IOException {
        // The output stream is left open, so the caller still owns it and must close it.
        return Files.copy(t, u);
    }
}
