/*
 * Exposes the typed form of Files.readAttributes as one shared, stateless function that reads a
 * bulk snapshot of a path's attributes.
 */
package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;

import org.apache.commons.io.function.IOTriFunction;

/**
 * Delegate for {@link Files#readAttributes(Path, Class, LinkOption...)}.
 *
 * @see Files#readAttributes(Path, Class, LinkOption...)
 */
public final class ReadAttributesByTypeFunction implements IOTriFunction<Path, Class<? extends BasicFileAttributes>, LinkOption[], BasicFileAttributes> {

    /** The singleton instance. */
    public static final ReadAttributesByTypeFunction INSTANCE = new ReadAttributesByTypeFunction();

    /**
     * Constructs the singleton instance.
     */
    private ReadAttributesByTypeFunction() {
        // empty
    }

    /**
     * The class argument picks the view, such as PosixFileAttributes.class; the result is typed
     * only as BasicFileAttributes, so callers cast it to the class they passed, and an unsupported
     * type makes the call throw.
     */
    @Override
    public final BasicFileAttributes apply(final Path t, final Class<? extends BasicFileAttributes> u, final LinkOption[] v) throws IOException {
        return Files.readAttributes(t, u, v);
    }
}
