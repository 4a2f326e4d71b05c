/*
 * Exposes Files.createDirectories as one shared, stateless function that takes a path and an
 * attribute array and returns the directory path.
 */
package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

import org.apache.commons.io.function.IOBiFunction;

/**
 * Delegate for {@link Files#createDirectories(Path, FileAttribute...)}.
 */
public final class CreateDirectoriesFunction implements IOBiFunction<Path, FileAttribute<?>[], Path> {

    /** The singleton instance. */
    public static final CreateDirectoriesFunction INSTANCE = new CreateDirectoriesFunction();

    /**
     * Constructs the singleton instance.
     */
    private CreateDirectoriesFunction() {
        // empty
    }

    @Override
    public final Path apply(final Path t, final FileAttribute<?>[] u) throws IOException {
        // Missing parent directories are created too, and a directory that already exists is not
        // an error; the attributes apply to each directory that gets created.
        return Files.createDirectories(t, u);
    }
}
