package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import org.apache.commons.io.function.IOFunction;

/**
 * A function thats calls {@link Files#list(Path)}.
 * <p>
 * Declared to throw {@link IOException}.
 * </p>
 */
public final class ListFunction implements IOFunction<Path, Stream<Path>> {

    /** Singleton. */
    public static final ListFunction INSTANCE = new ListFunction();

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private ListFunction() {
        // singleton
    }

    /**
     * Delegates to {@link Files#list(Path)}.
     */
    @Override
    public Stream<Path> apply(final Path t) throws IOException {
        // Lists one level only, lazily; the caller must close the stream to release the directory.
        return Files.list(t);
    }

}
