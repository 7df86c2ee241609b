/*
 * Writes a single-entry 7z archive at dst holding src under its bare file name.
 */
package unnamed;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZOutputFile;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Packs one file into a 7z archive (LZMA2), for the log upload. */
public class SevenZ7 {
    public static void compressFile(String src, String dst) throws IOException {
        File in = new File(src);
        try (SevenZOutputFile out = new SevenZOutputFile(new File(dst))) {
            SevenZArchiveEntry entry = out.createArchiveEntry(in, in.getName());
            out.putArchiveEntry(entry);
            // The whole file is read into memory and written as one block before the entry is
            // closed; closing the output finishes the archive.
            out.write(Files.readAllBytes(in.toPath()));
            out.closeArchiveEntry();
        }
    }
}
