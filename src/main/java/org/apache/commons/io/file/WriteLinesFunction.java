/*
 * Exposes the line-writing Files.write as one shared, stateless function that writes text lines to
 * a path and returns that path.
 */
package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;

import org.apache.commons.io.function.IOTriFunction;

/**
 * Delegate for {@link Files#write(Path, Iterable, OpenOption...)}.
 */
public final class WriteLinesFunction implements IOTriFunction<Path, Iterable<? extends CharSequence>, OpenOption[], Path> {

    /** The singleton instance. */
    public static final WriteLinesFunction INSTANCE = new WriteLinesFunction();

    /**
     * Constructs the singleton instance.
     */
    private WriteLinesFunction() {
        // empty
    }

    @Override
    public final Path apply(final Path t, final Iterable<? extends CharSequence> u, final OpenOption[] v) throws IOException {
        // Each line is encoded as UTF-8 and followed by the system line separator; an empty
        // options array creates the file or truncates it.
        return Files.write(t, u, v);
    }
}
