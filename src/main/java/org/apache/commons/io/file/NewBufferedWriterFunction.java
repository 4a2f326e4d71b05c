/*
 * Exposes Files.newBufferedWriter without a charset as one shared, stateless function, so text is
 * encoded as UTF-8.
 */
package org.apache.commons.io.file;

import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;

import org.apache.commons.io.function.IOBiFunction;

/**
 * Delegate for newBufferedWriter.
 */
public final class NewBufferedWriterFunction implements IOBiFunction<Path, OpenOption[], BufferedWriter> {

    /** The singleton instance. */
    public static final NewBufferedWriterFunction INSTANCE = new NewBufferedWriterFunction();

    /**
     * Constructs the singleton instance.
     */
    private NewBufferedWriterFunction() {
        // empty
    }

    @Override
    public final BufferedWriter apply(final Path t, final OpenOption[] u) throws IOException {
        // An empty options array creates the file or truncates it; the caller owns the writer and
        // must close it.
        return Files.newBufferedWriter(t, u);
    }
}
