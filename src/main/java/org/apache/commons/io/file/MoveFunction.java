package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.commons.io.function.IOTriFunction;

/**
 * A function thats calls {@link Files#move(Path, Path, CopyOption...)}.
 * <p>
 * Declared to throw {@link IOException}.
 * </p>
 */
public final class MoveFunction implements IOTriFunction<Path, Path, CopyOption[], Path> {

    /** Singleton. */
    public static final MoveFunction INSTANCE = new MoveFunction();

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private MoveFunction() {
        // singleton.
    }

    /**
     * Delegates to {@link Files#move(Path, Path, CopyOption...)} throwing {@link IOException}.
     */
    @Override
    public Path apply(final Path source, final Path target, final CopyOption[] options) throws IOException {
        // Without REPLACE_EXISTING an existing target fails the move; ATOMIC_MOVE is needed to
        // rule out copy-then-delete.
        return Files.move(source, target, options);
    }

}
