/*
 * Calls the single-method file function objects of this package directly, on a JUnit temporary
 * folder. The first test creates, writes, reads, copies and deletes one file and checks the NIO
 * exceptions for an existing file and for a missing parent. The second checks that a visit failure
 * is rethrown unchanged and that PosixAttributesFunction, given a start path, deletes a tree and
 * returns its counts.
 */
package org.apache.commons.io.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.util.Arrays;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.io.function.IOBiFunction;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileFunctionsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * An empty attribute array, shared by every create call so the files get default attributes.
     */
    private static final FileAttribute<?>[] NO_ATTRS = new FileAttribute<?>[0];

    @Test
    public void functionsDoTheirFileOperations() throws IOException {
        Path root = tmp.getRoot().toPath();
        IOBiFunction<Path, FileAttribute<?>[], Path> createFile = CreateFileFunction.INSTANCE;
        Path file = createFile.apply(root.resolve("a.txt"), NO_ATTRS);
        WriteLinesFunction.INSTANCE.apply(file, Arrays.asList("one", "two"), new OpenOption[0]);
        try (Stream<String> lines = ReadLinesFunction.INSTANCE.apply(file, StandardCharsets.UTF_8)) {
            assertEquals(Arrays.asList("one", "two"), lines.collect(Collectors.toList()));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The copy returns the number of bytes written, which must equal the file's size on disk.
        assertEquals(Long.valueOf(Files.size(file)), CopyToStreamFunction.INSTANCE.apply(file, out));
        assertTrue(out.toString("UTF-8").startsWith("one"));

        try {
            // Creating the same path a second time must throw FileAlreadyExistsException rather
            // than overwrite the file.
            createFile.apply(file, NO_ATTRS);
            fail();
        } catch (FileAlreadyExistsException expected) {
        }
        try {
            // Unlike CreateDirectoriesFunction below, this does not create missing parents, so the
            // absent "x" makes it fail with NoSuchFileException.
            CreateDirectoryFunction.INSTANCE.apply(root.resolve("x/y"), NO_ATTRS);
            fail();
        } catch (NoSuchFileException expected) {
        }
        // Deletion reports true while the file exists and false once it is already gone.
        assertTrue(DeleteIfExistsFunction.INSTANCE.apply(file));
        assertFalse(DeleteIfExistsFunction.INSTANCE.apply(file));
    }

    @Test
    public void visitFailureIsRethrownAndTreeIsDeleted() throws IOException {
        Path root = tmp.getRoot().toPath();
        IOException failure = new IOException("unreadable");
        try {
            new VisitFileFailedFunction(null).apply(root, failure);
            fail();
        } catch (IOException e) {
            assertSame(failure, e);
        }

        // Creates both "d" and "e" in one call, then puts a 3-byte file "f" inside "e".
        Path dir = CreateDirectoriesFunction.INSTANCE.apply(root.resolve("d/e"), NO_ATTRS);
        Files.write(dir.resolve("f"), new byte[3]);
        // The start path comes from the constructor and apply gets null. The counts expected
        // afterwards are one file (f) and two directories (d and e), and all of "d" is gone.
        Counters.PathCounters counters = (Counters.PathCounters) new PosixAttributesFunction(
                new LinkOption[0], new DeleteOption[0], root.resolve("d")).apply(null);
        assertFalse(Files.exists(root.resolve("d")));
        assertEquals(1, counters.getFileCounter().get());
        assertEquals(2, counters.getDirectoryCounter().get());
    }
}
