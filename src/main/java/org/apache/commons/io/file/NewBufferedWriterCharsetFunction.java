/*
 * Exposes Files.newBufferedWriter with an explicit charset as one shared, stateless function that
 * returns a writer on the path.
 */
package org.apache.commons.io.file;

import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;

import org.apache.commons.io.function.IOTriFunction;

/**
 * Delegate for newBufferedWriter.
 */
public final class NewBufferedWriterCharsetFunction implements IOTriFunction<Path, Charset, OpenOption[], BufferedWriter> {

    /** The singleton instance. */
    public static final NewBufferedWriterCharsetFunction INSTANCE = new NewBufferedWriterCharsetFunction();

    /**
     * Constructs the singleton instance.
     */
    private NewBufferedWriterCharsetFunction() {
        // empty
    }

    @Override
    public final BufferedWriter apply(final Path t, final Charset u, final OpenOption[] v) throws IOException {
        // With an empty options array, the file is created if absent and truncated if present; the
        // caller must close the writer to flush it and release the file.
        return Files.newBufferedWriter(t, u, v);
    }
}
