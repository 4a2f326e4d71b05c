package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.channels.SeekableByteChannel;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.util.Set;

import org.apache.commons.io.function.IOTriFunction;

/**
 * A function thats calls {@link Files#newByteChannel(Path, Set, FileAttribute...)}, able to throw {@link IOException} in its {@code apply} method.
 */
public final class NewByteChannelWithAttributesFunction implements IOTriFunction<Path, Set<OpenOption>, FileAttribute<?>[], SeekableByteChannel> {

    /** Singleton. */
    public static final NewByteChannelWithAttributesFunction INSTANCE = new NewByteChannelWithAttributesFunction();

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private NewByteChannelWithAttributesFunction() {
        // singleton
    }

    /**
     * Delegates to {@link Files#newByteChannel(Path, Set, FileAttribute...)}.
     */
    @SuppressWarnings("resource")
    @Override
    public SeekableByteChannel apply(final Path t, final Set<OpenOption> u, final FileAttribute<?>[] v) throws IOException {
        // The channel stays open and belongs to the caller, which is why the resource warning is
        // suppressed; an empty option set opens for reading.
        return Files.newByteChannel(t, u, v);
    }

}
