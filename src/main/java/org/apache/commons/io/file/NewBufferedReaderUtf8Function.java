package org.apache.commons.io.file;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.commons.io.function.IOFunction;

/**
 * A function thats calls {@link Files#newBufferedReader(Path)}.
 * <p>
 * Declared to throw {@link IOException}.
 * </p>
 */
public final class NewBufferedReaderUtf8Function implements IOFunction<Path, BufferedReader> {

    /** Singleton. */
    public static final NewBufferedReaderUtf8Function INSTANCE = new NewBufferedReaderUtf8Function();

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private NewBufferedReaderUtf8Function() {
        // singleton
    }

    /**
     * Delegates to {@link Files#newBufferedReader(Path)}.
     */
    @Override
    public BufferedReader apply(final Path t) throws IOException {
        // Decodes as UTF-8, failing on malformed input while reading; the caller must close the
        // reader.
        return Files.newBufferedReader(t);
    }

}
