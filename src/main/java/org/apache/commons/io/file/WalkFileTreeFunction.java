/*
 * Exposes the four-argument Files.walkFileTree as one shared, stateless function that drives a
 * visitor over a tree and returns the start path.
 */
package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import org.apache.commons.io.function.IOQuadFunction;

/**
 * Delegate for
 * {@link Files#walkFileTree(Path, Set, int, FileVisitor)}.
 */
public final class WalkFileTreeFunction
    implements IOQuadFunction<Path, Set<FileVisitOption>, Integer, FileVisitor<? super Path>, Path> {

    /** The singleton instance. */
    public static final WalkFileTreeFunction INSTANCE = new WalkFileTreeFunction();

    /**
     * Constructs the singleton instance.
     */
    private WalkFileTreeFunction() {
        // empty
    }

    /**
     * maxDepth arrives boxed so the function fits the generic interface; a null value fails on
     * unboxing before any walk starts.
     */
    @Override
    public final Path apply(final Path start, final Set<FileVisitOption> options, final Integer maxDepth, final FileVisitor<? super Path> visitor)
        throws IOException {
        // A depth of 0 visits only the start file, Integer.MAX_VALUE walks every level, and a
        // negative depth makes walkFileTree throw IllegalArgumentException.
        return Files.walkFileTree(start, options, maxDepth.intValue(), visitor);
    }
}
