package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

import org.apache.commons.io.function.IOTriFunction;

/**
 * A functional interface to {@link Files#createTempFile(String, String, FileAttribute...)}.
 */
public final class CreateTempFileFunction implements IOTriFunction<String, String, FileAttribute<?>[], Path> {

    /** The singleton instance. */
    public static final CreateTempFileFunction INSTANCE = new CreateTempFileFunction();

    /**
     * Constructs the singleton instance.
     */
    private CreateTempFileFunction() {
        // empty
    }

    @Override
    public final Path apply(final String t, final String u, final FileAttribute<?>[] v) throws IOException {
        // Creates the file in the default temporary-file directory. A null prefix is allowed, and
        // a null suffix means ".tmp". The file is not deleted automatically.
        return Files.createTempFile(t, u, v);
    }
}
