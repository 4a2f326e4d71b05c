/*
 * Exposes Files.newBufferedReader as one shared, stateless function that opens a path for reading
 * text in a given charset.
 */
package org.apache.commons.io.file;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.commons.io.function.IOBiFunction;

/**
 * Delegate for {@link Files#newBufferedReader(Path, Charset)}.
 */
public final class NewBufferedReaderFunction implements IOBiFunction<Path, Charset, BufferedReader> {

    /** The singleton instance. */
    public static final NewBufferedReaderFunction INSTANCE = new NewBufferedReaderFunction();

    /**
     * Constructs the singleton instance.
     */
    private NewBufferedReaderFunction() {
        // empty
    }

    @Override
    public final BufferedReader apply(final Path t, final Charset u) throws IOException {
        // The returned reader holds the file open, and the caller must close it; input that is
        // malformed for the charset makes reads throw instead of substituting characters.
        return Files.newBufferedReader(t, u);
    }
}
