package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.commons.io.function.IOFunction;

/**
 * A function thats calls {@link Files#isHidden(Path)}.
 * <p>
 * Declared to throw {@link IOException}.
 * </p>
 */
public final class IsHiddenFunction implements IOFunction<Path, Boolean> {

    /** Singleton. */
    public static final IsHiddenFunction INSTANCE = new IsHiddenFunction();

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private IsHiddenFunction() {
        // singleton
    }

    /**
     * Delegates to {@link Files#isHidden(Path)}.
     */
    @Override
    public Boolean apply(final Path t) throws IOException {
        // Hidden is platform-defined, such as a leading dot on UNIX; the result is boxed to
        // Boolean.
        return Files.isHidden(t);
    }

}
