/*
 * Exposes Files.newByteChannel as one shared, stateless function that returns a seekable channel
 * on a path.
 */
package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.channels.SeekableByteChannel;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;

import org.apache.commons.io.function.IOBiFunction;

/**
 * Delegate for newByteChannel.
 */
public final class NewByteChannelFunction implements IOBiFunction<Path, OpenOption[], SeekableByteChannel> {

    /** The singleton instance. */
    public static final NewByteChannelFunction INSTANCE = new NewByteChannelFunction();

    /**
     * Constructs the singleton instance.
     */
    private NewByteChannelFunction() {
        // empty
    }

    @Override
    public final SeekableByteChannel apply(final Path t, final OpenOption[] u) throws IOException {
        // If neither READ nor WRITE is in the array, the channel opens for reading only; the
        // caller owns the channel and must close it.
        return Files.newByteChannel(t, u);
    }
}
