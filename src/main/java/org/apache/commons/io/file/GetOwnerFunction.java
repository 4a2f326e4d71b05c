/*
 * Exposes Files.getOwner as one shared, stateless function that returns the owner principal of a
 * path.
 */
package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.UserPrincipal;

import org.apache.commons.io.function.IOBiFunction;

/**
 * Delegate for {@link Files#getOwner(Path, LinkOption...)}.
 */
public final class GetOwnerFunction implements IOBiFunction<Path, LinkOption[], UserPrincipal> {

    /** The singleton instance. */
    public static final GetOwnerFunction INSTANCE = new GetOwnerFunction();

    /**
     * Constructs the singleton instance.
     */
    private GetOwnerFunction() {
        // empty
    }

    @Override
    public final UserPrincipal apply(final Path t, final LinkOption[] u) throws IOException {
        // An empty link option array follows symbolic links, so the target's owner is returned;
        // the call fails on a file system without an owner attribute view.
        return Files.getOwner(t, u);
    }
}
