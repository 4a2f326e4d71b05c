/*
 * Exposes Files.newOutputStream as one shared, stateless function that returns a byte output
 * stream on a path.
 */
package org.apache.commons.io.file;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;

import org.apache.commons.io.function.IOBiFunction;

/**
 * Call Files.newOutputStream().
 */
public final class NewOutputStreamFunction implements IOBiFunction<Path, OpenOption[], OutputStream> {

    /** The singleton instance. */
    public static final NewOutputStreamFunction INSTANCE = new NewOutputStreamFunction();

    /**
     * Constructs the singleton instance.
     */
    private NewOutputStreamFunction() {
        // empty
    }

    @Override
    public final OutputStream apply(final Path t, final OpenOption[] u) throws IOException {
        // An empty options array means CREATE, TRUNCATE_EXISTING and WRITE, so an existing file
        // loses its contents; the caller closes the stream.
        return Files.newOutputStream(t, u);
    }
}
