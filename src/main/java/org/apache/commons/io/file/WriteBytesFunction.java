package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;

import org.apache.commons.io.function.IOTriFunction;

/**
 * A function thats calls {@link Files#write(Path, byte[], OpenOption...)}.
 * <p>
 * Declared to throw {@link IOException}.
 * </p>
 */
public final class WriteBytesFunction implements IOTriFunction<Path, byte[], OpenOption[], Path> {

    /** Singleton. */
    public static final WriteBytesFunction INSTANCE = new WriteBytesFunction();

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private WriteBytesFunction() {
        // singleton.
    }

    /**
     * Delegates to {@link Files#write(Path, byte[], OpenOption...)} throwing {@link IOException}.
     */
    @Override
    public Path apply(final Path source, final byte[] target, final OpenOption[] options) throws IOException {
        // source is the file written and target the bytes; with no options the file is created or
        // truncated first.
        return Files.write(source, target, options);
    }

}
