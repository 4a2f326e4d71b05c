package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;

import org.apache.commons.io.function.IOBiFunction;

/**
 * Delegate for
 * the visitor's super.visitFileFailed, {@link java.nio.file.SimpleFileVisitor#visitFileFailed(Object, IOException)}.
 */
public final class VisitFileFailedFunction implements IOBiFunction<Path, IOException, FileVisitResult> {

    /**
     * The visitor this function was made for; one function instance serves exactly one
     * visitor.
     */
    public final SimplePathVisitor visitor;

    public VisitFileFailedFunction(final SimplePathVisitor visitor) {
        this.visitor = visitor;
    }

    @Override
    public final FileVisitResult apply(final Path t, final IOException u) throws IOException {
        // As SimpleFileVisitor does, the exception is rethrown unchanged.
        throw u;
    }

}
