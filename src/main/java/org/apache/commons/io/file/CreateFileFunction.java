/*
 * Exposes Files.createFile as one shared, stateless function that creates a new empty file with
 * the given attributes and returns its path.
 */
package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

import org.apache.commons.io.function.IOBiFunction;

/**
 * Delegate for {@link Files#createFile(Path, FileAttribute...)}.
 */
public final class CreateFileFunction implements IOBiFunction<Path, FileAttribute<?>[], Path> {

    /** The singleton instance. */
    public static final CreateFileFunction INSTANCE = new CreateFileFunction();

    /**
     * Constructs the singleton instance.
     */
    private CreateFileFunction() {
        // empty
    }

    @Override
    public final Path apply(final Path t, final FileAttribute<?>[] u) throws IOException {
        // The existence check and the creation happen as one atomic step, so an existing file
        // makes the call fail instead of being overwritten.
        return Files.createFile(t, u);
    }
}
