/*
 * Exposes Files.createDirectory as one shared, stateless function that takes a path and an
 * attribute array and returns that path.
 */
package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

import org.apache.commons.io.function.IOBiFunction;

/**
 * Delegate for {@link Files#createDirectory(Path, FileAttribute...)}.
 */
public final class CreateDirectoryFunction implements IOBiFunction<Path, FileAttribute<?>[], Path> {

    /** The singleton instance. */
    public static final CreateDirectoryFunction INSTANCE = new CreateDirectoryFunction();

    /**
     * Constructs the singleton instance.
     */
    private CreateDirectoryFunction() {
        // empty
    }

    @Override
    public final Path apply(final Path t, final FileAttribute<?>[] u) throws IOException {
        // Unlike createDirectories, this makes a single directory: it fails if the parent is
        // missing or if the path already exists.
        return Files.createDirectory(t, u);
    }
}
