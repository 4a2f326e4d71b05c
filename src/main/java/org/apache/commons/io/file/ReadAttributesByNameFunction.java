/*
 * Exposes the string form of Files.readAttributes as one shared, stateless function that returns a
 * map from attribute names to values.
 */
package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.Map;

import org.apache.commons.io.function.IOTriFunction;

/**
 * Delegate for {@link Files#readAttributes(Path, String, LinkOption...)}.
 */
public final class ReadAttributesByNameFunction implements IOTriFunction<Path, String, LinkOption[], Map<String, Object>> {

    /** The singleton instance. */
    public static final ReadAttributesByNameFunction INSTANCE = new ReadAttributesByNameFunction();

    /**
     * Constructs the singleton instance.
     */
    private ReadAttributesByNameFunction() {
        // empty
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Map<String, Object> apply(final Path t, final String u, final LinkOption[] v) throws IOException {
        // The string selects a view and its attributes, for example basic:size,lastModifiedTime,
        // or * for every attribute of a view; an unsupported view makes the call fail.
        return Files.readAttributes(t, u, v);
    }
}
