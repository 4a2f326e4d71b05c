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
public final class z_2 implements IOFunction<Path, BufferedReader> {

    /** Singleton. */
    public static final z_2 a = new z_2();

    /**
     * Private so that a stays the only instance.
     */
    private z_2() {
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
