package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;

import org.apache.commons.io.function.IOBiFunction;

/**
 * Delegate for
 * {@link SimplePathVisitor#a(SimplePathVisitor, Path, IOException)}.
 */
public final class VisitFileFailedFunction implements IOBiFunction<Path, IOException, FileVisitResult> {

    /**
     * Passed as the first argument on every call, so one function instance serves exactly one
     * visitor.
     */
    public final SimplePathVisitor visitor;

    public VisitFileFailedFunction(final SimplePathVisitor visitor) {
        this.visitor = visitor;
    }

    @Override
    public final FileVisitResult apply(final Path t, final IOException u) throws IOException {
        // The path and exception are forwarded unchanged.
        return SimplePathVisitor.a(visitor, t, u);
    }

}
