/*
 * Exposes Files.walk with a depth limit as one shared, stateless function that returns a lazy
 * stream of the paths under a start path.
 */
package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.FileVisitOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import org.apache.commons.io.function.IOTriFunction;

/**
 * Delegate for
 * {@link Files#walk(Path, int, FileVisitOption...)}.
 */
public final class WalkFunction implements IOTriFunction<Path, Integer, FileVisitOption[], Stream<Path>> {

    /** The singleton instance. */
    public static final WalkFunction INSTANCE = new WalkFunction();

    /**
     * Constructs the singleton instance.
     */
    private WalkFunction() {
        // empty
    }

    @Override
    public final Stream<Path> apply(final Path start, final Integer maxDepth, final FileVisitOption[] options) throws IOException {
        // The boxed maxDepth is unboxed here, so it must not be null; the stream keeps directories
        // open until it is closed, so callers must close it.
        return Files.walk(start, maxDepth.intValue(), options);
    }
}
