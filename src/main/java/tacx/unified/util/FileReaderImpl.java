package tacx.unified.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * {@link FileReader} of the file system.
 */
public class FileReaderImpl implements FileReader {

    @Override
    public byte[] readBytesFromFile(final File file) throws IOException {
        return Files.readAllBytes(file.toPath());
    }

}
