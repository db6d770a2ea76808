package tacx.unified.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;

/**
 * {@link FileReader} of the file system; a missing file (null, as a lookup that found none gives it) is an IOException.
 */
public class FileReaderImpl implements FileReader {

    @Override
    public byte[] readBytesFromFile(final File file) throws IOException {
        if (file == null) {
            throw new FileNotFoundException("no file");
        }
        return Files.readAllBytes(file.toPath());
    }

}
