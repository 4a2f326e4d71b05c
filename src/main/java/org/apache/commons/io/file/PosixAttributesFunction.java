package org.apache.commons.io.file;

import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFileAttributes;

import org.apache.commons.io.function.IOFunction;

/**
 * Passes the given PosixFileAttributes, together with the captured link options,
 * delete options and path, to {@link PathUtils}.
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
    public final Object apply(final PosixFileAttributes posixFileAttributes) {
        // The attributes argument goes last, after the captured values.
        return PathUtils.d(linkOptions, deleteOptions, path, posixFileAttributes);
    }
}
