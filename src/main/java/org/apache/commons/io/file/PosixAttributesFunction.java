package org.apache.commons.io.file;

import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFileAttributes;

import org.apache.commons.io.function.IOFunction;

/**
 * Deletes the directory tree at the captured path with the captured link and delete options, as
 * {@link PathUtils#deleteDirectory(Path, LinkOption[], DeleteOption...)} does.
 */
public final class PosixAttributesFunction implements IOFunction<PosixFileAttributes, Object> {
    public final LinkOption[] linkOptions;
    public final DeleteOption[] deleteOptions;
    public final Path path;

    /**
     * Captures the options and path once, so the function can be applied to attributes read later.
     * The arrays are stored as given, not copied.
     */
    public PosixAttributesFunction(final LinkOption[] linkOptions, final DeleteOption[] deleteOptions, final Path path) {
        this.linkOptions = linkOptions;
        this.deleteOptions = deleteOptions;
        this.path = path;
    }

    @Override
    public final Object apply(final PosixFileAttributes posixFileAttributes) throws java.io.IOException {
        // The attributes are not read here; the caller restores them once the tree is deleted.
        return PathUtils.visitFileTree(new DeletingPathVisitor(Counters.longPathCounters(), linkOptions, deleteOptions), path).getPathCounters();
    }
}
