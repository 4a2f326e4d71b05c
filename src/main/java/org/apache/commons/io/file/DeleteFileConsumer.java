package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.commons.io.function.IOConsumer;

/**
 * Deletes files using {@link Files#delete(Path)}.
 *
 * @see Files#delete(Path)
 */
public final class DeleteFileConsumer implements IOConsumer<Path> {

    /** The singleton instance. */
    public static final DeleteFileConsumer INSTANCE = new DeleteFileConsumer();

    /**
     * Constructs the singleton instance.
     */
    private DeleteFileConsumer() {
        // empty
    }

    @Override
    public final void accept(final Path t) throws IOException {
        // Throws NoSuchFileException when nothing exists at the path, and
        // DirectoryNotEmptyException for a directory that is not empty.
        Files.delete(t);
    }
}
