package tacx.unified.util;

import java.io.File;

/**
 * Creates the file object for a name in a directory, so that file access can be tested.
 */
public interface FileFactory {

    File create(File directory, String name);

}
