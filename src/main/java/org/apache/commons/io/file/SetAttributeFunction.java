/*
 * Exposes Files.setAttribute as one shared, stateless function that writes one named attribute of
 * a path.
 */
package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;

import org.apache.commons.io.function.IOQuadFunction;

/**
 * Delegate for
 * {@link Files#setAttribute(Path, String, Object, LinkOption...)}.
 */
public final class SetAttributeFunction implements IOQuadFunction<Path, String, Object, LinkOption[], Object> {

    /** The singleton instance. */
    public static final SetAttributeFunction INSTANCE = new SetAttributeFunction();

    /**
     * Constructs the singleton instance.
     */
    private SetAttributeFunction() {
        // empty
    }

    @Override
    public final Object apply(final Path path, final String attribute, final Object value, final LinkOption[] options) throws IOException {
        // The path is returned, not the value; the name uses the view:attribute form, and a value
        // of the wrong type or an unrecognized name makes the call throw.
        return Files.setAttribute(path, attribute, value, options);
    }
}
