package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.FileStore;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.commons.io.function.IOFunction;

/**
 * A function thats calls {@link Files#getFileStore(Path)}.
 * <p>
 * Declared to throw {@link IOException}.
 * </p>
 */
public final class u_2 implements IOFunction<Path, FileStore> {

    /** Singleton. */
    public static final u_2 a = new u_2();

    /**
     * Private so that a stays the only instance.
     */
    private u_2() {
        // singleton
    }

    /**
     * Delegates to {@link Files#getFileStore(Path)}.
     */
    @Override
    public FileStore apply(final Path t) throws IOException {
        // The file must exist; a missing path surfaces as an IOException rather than a null
        // result.
        return Files.getFileStore(t);
    }

}
