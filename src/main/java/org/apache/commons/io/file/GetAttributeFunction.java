/*
 * Exposes Files.getAttribute as one shared, stateless function that reads a single named attribute
 * of a path.
 */
package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;

import org.apache.commons.io.function.IOTriFunction;

/**
 * Delegate for {@link Files#getAttribute(Path, String, LinkOption...)}.
 */
public final class GetAttributeFunction implements IOTriFunction<Path, String, LinkOption[], Object> {

    /** The singleton instance. */
    public static final GetAttributeFunction INSTANCE = new GetAttributeFunction();

    /**
     * Constructs the singleton instance.
     */
    private GetAttributeFunction() {
        // empty
    }

    @Override
    public final Object apply(final Path t, final String u, final LinkOption[] v) throws IOException {
        // The name has the form view:attribute, and the view defaults to basic; passing
        // LinkOption.NOFOLLOW_LINKS reads a symbolic link itself instead of its target.
        return Files.getAttribute(t, u, v);
    }
}
