package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.commons.io.function.IOFunction;

/**
 * Deletes files using {@link Files#deleteIfExists(Path)}.
 *
 * @see Files#deleteIfExists(Path)
 */
public final class DeleteIfExistsFunction implements IOFunction<Path, Boolean> {

    /** The singleton instance. */
    public static final DeleteIfExistsFunction INSTANCE = new DeleteIfExistsFunction();

    /**
     * Constructs the singleton instance.
     */
    private DeleteIfExistsFunction() {
        // empty
    }

    @Override
    public final Boolean apply(final Path t) throws IOException {
        // Returns false instead of throwing when nothing exists at the path. A directory that is
        // not empty still throws DirectoryNotEmptyException.
        return Files.deleteIfExists(t);
    }
}
