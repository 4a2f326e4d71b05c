/*
 * Exposes Files.getPosixFilePermissions as one shared, stateless function that returns the
 * permission set of a path.
 */
package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermission;
import java.util.Set;

import org.apache.commons.io.function.IOBiFunction;

/**
 * Delegate getter for {@link Files#getPosixFilePermissions(Path, LinkOption...)}.
 */
public final class GetPosixFilePermissionsFunction implements IOBiFunction<Path, LinkOption[], Set<PosixFilePermission>> {

    /** The singleton instance. */
    public static final GetPosixFilePermissionsFunction INSTANCE = new GetPosixFilePermissionsFunction();

    /**
     * Constructs the singleton instance.
     */
    private GetPosixFilePermissionsFunction() {
        // empty
    }

    @Override
    public final Set<PosixFilePermission> apply(final Path t, final LinkOption[] u) throws IOException {
        // This throws UnsupportedOperationException on a file system without the POSIX attribute
        // view, so callers on other platforms must handle that exception; an empty link option
        // array follows symbolic links.
        return Files.getPosixFilePermissions(t, u);
    }
}
