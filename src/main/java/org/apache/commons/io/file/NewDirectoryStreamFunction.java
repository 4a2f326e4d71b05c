package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.commons.io.function.IOBiFunction;

/**
 * A function thats calls {@link Files#newDirectoryStream(Path, String)}.
 * <p>
 * Declared to throw {@link IOException}.
 * </p>
 */
public final class NewDirectoryStreamFunction implements IOBiFunction<Path, String, DirectoryStream<Path>> {

    /** Singleton. */
    public static final NewDirectoryStreamFunction INSTANCE = new NewDirectoryStreamFunction();

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private NewDirectoryStreamFunction() {
        // singleton
    }

    /**
     * Delegates to {@link Files#newDirectoryStream(Path, String)} throwing {@link IOException}.
     */
    @Override
    public DirectoryStream<Path> apply(final Path t, final String u) throws IOException {
        // u is a glob pattern, not a regex; the caller must close the stream, which can be
        // iterated only once.
        return Files.newDirectoryStream(t, u);
    }

}
