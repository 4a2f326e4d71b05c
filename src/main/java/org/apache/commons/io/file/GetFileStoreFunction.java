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
public final class GetFileStoreFunction implements IOFunction<Path, FileStore> {

    /** Singleton. */
    public static final GetFileStoreFunction INSTANCE = new GetFileStoreFunction();

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private GetFileStoreFunction() {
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
