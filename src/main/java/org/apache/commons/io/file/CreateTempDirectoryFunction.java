package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

import org.apache.commons.io.function.IOTriFunction;

/**
 * A functional interface to {@link Files#createTempDirectory(Path, String, FileAttribute...)}.
 */
public final class CreateTempDirectoryFunction implements IOTriFunction<Path, String, FileAttribute<?>[], Path> {

    /** The singleton instance. */
    public static final CreateTempDirectoryFunction INSTANCE = new CreateTempDirectoryFunction();

    /**
     * Constructs the singleton instance.
     */
    private CreateTempDirectoryFunction() {
        // empty
    }

    @Override
    public final Path apply(final Path t, final String u, final FileAttribute<?>[] v) throws IOException {
        // The directory is created inside the given parent, not the default temporary directory.
        // The prefix may be null, and the directory is not deleted automatically.
        return Files.createTempDirectory(t, u, v);
    }
}
