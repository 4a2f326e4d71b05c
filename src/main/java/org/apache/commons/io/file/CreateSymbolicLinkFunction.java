package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

import org.apache.commons.io.function.IOTriFunction;

/**
 * A function thats calls {@link Files#createSymbolicLink(Path, Path, FileAttribute...)}.
 * <p>
 * Declared to throw {@link IOException}.
 * </p>
 */
public final class CreateSymbolicLinkFunction implements IOTriFunction<Path, Path, FileAttribute<?>[], Path> {

    /** Singleton. */
    public static final CreateSymbolicLinkFunction INSTANCE = new CreateSymbolicLinkFunction();

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private CreateSymbolicLinkFunction() {
        // singleton
    }

    /**
     * Delegates to {@link Files#createSymbolicLink(Path, Path, FileAttribute...)}.
     */
    @Override
    public Path apply(final Path t, final Path u, final FileAttribute<?>[] v) throws IOException {
        // t is the link created and u the target it points to; u need not exist, but an existing t
        // fails.
        return Files.createSymbolicLink(t, u, v);
    }

}
