package org.apache.commons.io.file;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;

import org.apache.commons.io.function.IOBiFunction;

/**
 * An {@link IOBiFunction} implementation calling {@link Files#newInputStream(Path, OpenOption...)}.
 */
public final class NewInputStreamFunction implements IOBiFunction<Path, OpenOption[], InputStream> {

    /** The singleton instance. */
    public static final NewInputStreamFunction INSTANCE = new NewInputStreamFunction();

    /**
     * Constructs the singleton instance.
     */
    private NewInputStreamFunction() {
        // empty
    }

    @Override
    public final InputStream apply(final Path p1, final OpenOption[] p2) throws IOException {
        // With no options, this is the same as opening with READ. The caller owns the returned
        // stream and must close it.
        return Files.newInputStream(p1, p2);
    }
}
