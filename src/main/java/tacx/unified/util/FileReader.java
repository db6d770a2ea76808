package tacx.unified.util;

import java.io.File;
import java.io.IOException;

/**
 * Reads whole files, so that file access can be tested.
 */
public interface FileReader {

    byte[] readBytesFromFile(File file) throws IOException;

}
