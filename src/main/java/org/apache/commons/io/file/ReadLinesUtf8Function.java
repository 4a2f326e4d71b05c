package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import org.apache.commons.io.function.IOFunction;

/**
 * A function thats calls {@link Files#lines(Path)}.
 * <p>
 * Declared to throw {@link IOException}.
 * </p>
 */
public final class ReadLinesUtf8Function implements IOFunction<Path, Stream<String>> {

    /** Singleton. */
    public static final ReadLinesUtf8Function INSTANCE = new ReadLinesUtf8Function();

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private ReadLinesUtf8Function() {
        // singleton
    }

    /**
     * Delegates to {@link Files#lines(Path)}.
     */
    @Override
    public Stream<String> apply(final Path t) throws IOException {
        // Reads as UTF-8 and lazily; the caller must close the stream to release the open file.
        return Files.lines(t);
    }

}
