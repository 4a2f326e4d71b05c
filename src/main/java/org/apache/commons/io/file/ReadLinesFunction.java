/*
 * Exposes Files.lines as one shared, stateless function that returns a lazy stream of the lines of
 * a text file.
 */
package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import org.apache.commons.io.function.IOBiFunction;

/**
 * Delegate for {@link Files#lines(Path, Charset)}.
 */
public final class ReadLinesFunction implements IOBiFunction<Path, Charset, Stream<String>> {

    /** The singleton instance. */
    public static final ReadLinesFunction INSTANCE = new ReadLinesFunction();

    /**
     * Constructs the singleton instance.
     */
    private ReadLinesFunction() {
        // empty
    }

    @Override
    public final Stream<String> apply(final Path t, final Charset u) throws IOException {
        // The stream keeps the file open until it is closed, so callers should use
        // try-with-resources; a decoding error shows up as UncheckedIOException while the stream
        // is consumed.
        return Files.lines(t, u);
    }
}
