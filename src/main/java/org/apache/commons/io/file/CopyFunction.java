package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.commons.io.function.IOTriFunction;

/**
 * A function thats calls {@link Files#copy(Path, Path, CopyOption...)}.
 * <p>
 * Declared to throw {@link IOException}.
 * </p>
 */
public final class CopyFunction implements IOTriFunction<Path, Path, CopyOption[], Path> {

    /** Singleton. */
    public static final CopyFunction INSTANCE = new CopyFunction();

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private CopyFunction() {
        // singleton.
    }

    /**
     * Delegates to {@link Files#copy(Path, Path, CopyOption...)} throwing {@link IOException}.
     */
    @Override
    public Path apply(final Path source, final Path target, final CopyOption[] options) throws IOException {
        // An empty options array copies without REPLACE_EXISTING, so an existing target makes the
        // copy fail.
        return Files.copy(source, target, options);
    }

}
